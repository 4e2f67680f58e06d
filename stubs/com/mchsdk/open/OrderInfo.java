// Stand-in for the channel SDK (sign-in, billing and UI service): the order to pay, amount in fen. Fields are public so that a check can read what arrived.
package com.mchsdk.open;

public class OrderInfo {
    public String productName, productDesc, serverName, gameServerId, roleName, roleId, roleLevel;
    public String extendInfo, goodsReserve, extra_param;
    public int amount;

    public void setProductName(String productName) { this.productName = productName; }

    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

    public void setAmount(int amount) { this.amount = amount; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setGameServerId(String gameServerId) { this.gameServerId = gameServerId; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

    public void setExtendInfo(String extendInfo) { this.extendInfo = extendInfo; }

    public void setGoodsReserve(String goodsReserve) { this.goodsReserve = goodsReserve; }

    public void setExtra_param(String extra_param) { this.extra_param = extra_param; }
}
