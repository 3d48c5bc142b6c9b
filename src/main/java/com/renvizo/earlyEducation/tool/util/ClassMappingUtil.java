/*
 * Copies public field values from one object into another by reflection, matching fields by name.
 * A source field's lookup name is its Column annotation name if present, else its Java name.
 * Fields with the lookup name identity and final fields are skipped. AbstractJsonClazz values are
 * copied into a fresh instance of their own class by recursing into this method; any other value,
 * null included, is assigned as is. A reflection failure on one field is printed and that field is
 * skipped.
 */
package com.renvizo.earlyEducation.tool.util;

import com.ant.db.Column;
import com.renvizo.earlyEducation.database.entity.AbstractJsonClazz;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import kt.api.ui.Logger.ktlog;

public class ClassMappingUtil {

    public static void copyMatchingFields(Object source, Object target) {

        Class<?> targetClazz = target.getClass();
        Class<?> sourceClazz = source.getClass();

        // getFields returns public fields only, including inherited ones.
        for (Field sourceField : sourceClazz.getFields()) {
            Column column = sourceField.getAnnotation(Column.class);

            String sourceFieldName = null;
            if (column != null) {
                sourceFieldName = column.name();
            } else {
                sourceFieldName = sourceField.getName();
            }

            if (sourceFieldName.equals("identity")) {
                continue;
            }

            if (Modifier.isFinal(sourceField.getModifiers())) { // 忽略过滤final字段
                continue;
            }

            Field targetField = null;
            // For differing classes the target must have a public field whose Java name equals the
            // lookup name; a missing one is printed and skipped. For the same class the source
            // field is reused and the Column name plays no part.
            if (targetClazz != sourceClazz) {
                try {
                    targetField = targetClazz.getField(sourceFieldName);
                } catch (NoSuchFieldException e1) {
                    targetField = null;
                    e1.printStackTrace();
                }
            } else {
                targetField = sourceField;
            }

            if (targetField != null) {

                try {

                    Object value = sourceField.get(source);

                    if (value instanceof AbstractJsonClazz) {

                        @SuppressWarnings("unchecked")
                        Constructor<AbstractJsonClazz> defaultConstructor = (Constructor<AbstractJsonClazz>) value.getClass().getDeclaredConstructor();
                        if (defaultConstructor == null) {
                            ktlog.e("ClassMappingUtil", "copy AbstractJsonClazz need a empty constructor! ");
                        }
                        Object caObj = defaultConstructor.newInstance();
                        // Nested AbstractJsonClazz fields of the value are copied the same way,
                        // recursively.
                        copyMatchingFields(value, caObj);
                        targetField.set(target, caObj);

                    } else {
                        // A value whose type does not fit the target field raises
                        // IllegalArgumentException, which is caught, and the field is left
                        // unchanged.
                        targetField.set(target, value);
                    }

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
