package com.quicksdk.apiadapter.neiwangame;

import com.quicksdk.entity.GameRoleInfo;

/**
 * Keeps the role last handed in by the game. Each getter gives an empty string when there is no
 * role or the value is null, so that none of them throws.
 */
public class CheckGameRoleInfo {
    /**
     * One role is shared by every caller and kept until the next set. Setting null makes every
     * getter give an empty string again.
     */
    private static GameRoleInfo gameRoleInfo;

    public static void setGameRoleInfo(GameRoleInfo roleInfo) {
        gameRoleInfo = roleInfo;
    }

    public static String getGameRoleID() {
        return gameRoleInfo == null ? "" : orEmpty(gameRoleInfo.getGameRoleID());
    }

    public static String getServerID() {
        return gameRoleInfo == null ? "" : orEmpty(gameRoleInfo.getServerID());
    }

    public static String getServerName() {
        return gameRoleInfo == null ? "" : orEmpty(gameRoleInfo.getServerName());
    }

    public static String getGameRoleName() {
        return gameRoleInfo == null ? "" : orEmpty(gameRoleInfo.getGameRoleName());
    }

    public static String getGameRoleLevel() {
        return gameRoleInfo == null ? "" : orEmpty(gameRoleInfo.getGameRoleLevel());
    }

    /**
     * Empty and null values both come out as an empty string.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
