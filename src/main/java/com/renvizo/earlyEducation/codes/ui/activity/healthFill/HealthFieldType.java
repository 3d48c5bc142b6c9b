/*
 * Health record fields; ActHealthFill uses each constant's ordinal as a row id and maps it back
 * with values(), so reordering constants changes both sides together.
 */
package com.renvizo.earlyEducation.codes.ui.activity.healthFill;

public enum HealthFieldType {
    headCircum,
    bust,
    subcutaneousFat,
    visionLeft,
    visionRight,
    earLeft,
    earRight,
    toothNum,
    dentalCaries,
    throatTonsil,
    eyeEarNose,
    oralCavity,
    lymphNodes,
    heart,
    lung,
    liver,
    spleen,
    bones,
    skin,
    genitals,
    mentalDeficiency,
    congenitalDefects,
    ageWeight,
    ageHeight,
    heightWeight,
    other,
    comAssess
}
