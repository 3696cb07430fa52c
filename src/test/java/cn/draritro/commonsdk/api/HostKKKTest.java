/*
 * Checks that HostKKK's host switches rewrite its public static endpoint strings for the demo,
 * test, online and MaJia sets, including which endpoints each switch leaves alone. Each test first
 * calls a different switch, so its assertions show the effect of the switch under test rather than
 * the values the fields already held. all() joins every switchable field, so a host can be
 * searched for across all endpoints at once.
 */
package cn.draritro.commonsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class HostKKKTest {
    /** Every endpoint field's value, joined, so that a host can be looked for in all of them. */
    private static String all() throws IllegalAccessException {
        StringBuilder values = new StringBuilder();
        for (Field field : HostKKK.class.getFields()) {
            // Final fields are skipped because a switch cannot reassign them; field.get(null)
            // works only because the gathered fields are static.
            if (!Modifier.isFinal(field.getModifiers())) {
                // Each entry is written as name=value on its own line, so a host substring is only
                // matched inside one field's value.
                values.append(field.getName()).append('=').append(field.get(null)).append('\n');
            }
        }
        return values.toString();
    }

    @Test
    public void demoSendsEndpointsToTheDemoHostBesidesTheNotedOnes() throws IllegalAccessException {
        HostKKK.changeHostOnline();
        // Switching to online first means a value found afterwards must have been written by
        // changeHostDemo.
        HostKKK.changeHostDemo();
        assertEquals("http://yisdkdemo.sdk-dev.example:8002/?ct=user&ac=login", HostKKK.BASIC_URL_USER_LOGIN);
        assertEquals("http://yisdkdemo.sdk-dev.example:8002/?channel=yxf&ct=notify", HostKKK.NOTIFI_URL_YXF);
        assertEquals("https://yxfile.sdk.example/yisdk/notice.demo.json", HostKKK.BASIC_URL_DOWNTIME);
        assertEquals("http://yipaydemo.sdk-dev.example:8002?ct=init&ac=check_imei", HostKKK.BASIC_URL_CHECK_IMEI);
        // The 360 notify endpoint keeps the online pay host even in the demo set.
        assertEquals("https://yipay.sdk.example/?channel=360&ac=notify", HostKKK.NOTIFI_URL_360);
        // No field may still pair the online pay host with a ct query, so demo must have moved
        // every endpoint of that shape.
        assertFalse(all().contains("yipay.sdk.example/?ct="));
    }

    @Test
    public void testSplitsTheHostsAndLeavesYxfAsItWas() {
        HostKKK.changeHostOnline();
        HostKKK.changeHostTest();
        assertEquals("https://yipaytest.sdk-dev.example?ct=pay&ac=make_order", HostKKK.BASIC_URL_ORDER);
        assertEquals("https://yiusertest.sdk-dev.example/?ct=user&ac=login", HostKKK.BASIC_URL_USER_LOGIN);
        assertEquals("https://yiroletest.sdk-dev.example/?ct=role&ac=level", HostKKK.BASIC_URL_ROLD_LEVEL);
        assertEquals("https://yilogtest.sdk-dev.example/?ct=monitor&ac=error", HostKKK.BASIC_URL_ERRORAPI);
        assertEquals("https://yisdktest.sdk-dev.example/?ct=init", HostKKK.BASIC_URL_INIT_SDK);
        // The yxf notify endpoint keeps its online value in the test set.
        assertEquals("https://yipay.sdk.example/?channel=yxf&ct=notify", HostKKK.NOTIFI_URL_YXF);
    }

    @Test
    public void onlineReplacesEveryDemoAddress() throws IllegalAccessException {
        HostKKK.changeHostDemo();
        HostKKK.changeHostOnline();
        // After online, no field may keep any demo address, whichever set was active before.
        assertFalse(all().contains("sdk-dev"));
        assertEquals("https://yirole.sdk.example/?ct=role&ac=csc", HostKKK.BASIC_URL_GM_URL);
    }

    @Test
    public void maJiaLogsAndMovesItsSetToTheAlternateDomainOnly() {
        HostKKK.changeHostDemo();
        ShadowLog.clear();
        HostKKK.changeHostMaJia();
        // The MaJia switch logs its name as the first message under the commonsdk tag. ShadowLog
        // is cleared just before the switch, so index 0 is that message.
        assertEquals("changeHostMaJia", ShadowLog.getLogsForTag("commonsdk").get(0).msg);
        assertEquals("https://yipay.alt-sdk.example/?ct=pay&ac=make_order", HostKKK.BASIC_URL_ORDER);
        assertEquals("https://yxfile.alt-sdk.example/yisdk/notice.json", HostKKK.BASIC_URL_DOWNTIME);
        // MaJia leaves order status at the demo value that the earlier switch set, so it moves
        // only its own endpoints.
        assertEquals("http://yipaydemo.sdk-dev.example:8002?ct=pay&ac=order_status", HostKKK.NOTIFI_URL_ORDER_STATUS);
        HostKKK.changeHostOnline();
        // Online does not undo MaJia's bind-phone address, but it does return the order endpoint
        // to the online pay host.
        assertEquals("https://yiuser.alt-sdk.example/?ct=user&ac=bind_phone", HostKKK.NOTIFI_URL_BIND_PHONE);
        assertTrue(HostKKK.BASIC_URL_ORDER.startsWith("https://yipay.sdk.example/"));
    }
}
