// Stand-in for the channel SDK (sign-in, billing and UI service): the role that the game reports. Fields are public so that a check can read what arrived.
package com.mchsdk.open;

public class RoleInfo {
    public String serverId, serverName, roleId, roleName, roleLevel, roleCombat, playerReserve;

    public void setServerId(String serverId) { this.serverId = serverId; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

    public void setRoleCombat(String roleCombat) { this.roleCombat = roleCombat; }

    public void setPlayerReserve(String playerReserve) { this.playerReserve = playerReserve; }
}
