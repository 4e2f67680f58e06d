/*
 * Checks that setting a role hands each QuickSDK role field to the channel's uploadRole, with
 * power becoming roleCombat, and that the reserved player field gets a fixed text.
 */
package com.quicksdk.apiadapter.neiwangame;

import static org.junit.Assert.assertEquals;

import com.mchsdk.open.RoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoleTest {
    @Test
    public void eachRoleFieldReachesTheChannel() throws Exception {
        Game game = new Game().init();

        game.factory.adtUser().setGameRoleInfo(game.activity, Game.role(), true);

        RoleInfo sent = game.channel.lastRole;
        assertEquals("s1", sent.serverId);
        assertEquals("Server 1", sent.serverName);
        assertEquals("r1", sent.roleId);
        assertEquals("Hero", sent.roleName);
        assertEquals("10", sent.roleLevel);
        assertEquals("1500", sent.roleCombat);
        assertEquals("其它信息", sent.playerReserve);
    }
}
