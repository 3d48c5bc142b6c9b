/*
 * Enumerates player states, each with a fixed int code, and maps a code back to its state through
 * a table filled once when the enum loads.
 */
package com.renvizo.earlyEducation.tool.util;

import java.util.HashMap;
import java.util.Map;

public enum  EPlayerState {
    EMPTY(0),
    IDLE(1),
    INITIALIZED(2),
    PREPARED(3),
    STARTED(4),
    PLAYING(5),
    PAUSED(6),
    COMPLETED(7),
    PREPARING(8),
    ERROR(9),
    UNKNOWN(999);

    private static Map<Integer, EPlayerState> map = new HashMap<>();
    static {
        for (EPlayerState type : EPlayerState.values()){
            map.put(type.value, type);
        }
    }

    private int value;
    EPlayerState(int value){
        this.value = value;
    }
    public int value(){
        return this.value;
    }
    public static EPlayerState fromValue(int value){
        EPlayerState type = map.get(value);
        // Codes with no constant, such as 10, yield UNKNOWN instead of null.
        return null == type ? UNKNOWN : type;
    }
}
