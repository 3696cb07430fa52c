/*
 * Exercises each message type the page sends to BRIDGE and the answers the app returns after
 * CommonSdkManger responds. Every test starts from a fresh launch, so the SDK's signed-in user,
 * phone flag and callback begin empty. A message is built as {type, data} with single quotes
 * swapped for double quotes, then sent through App.send. last() reads the final answer's data with
 * its type copied in. Most types require type 1 (init) first; login answers come through a
 * main-looper post, which App.send idles. Several tests read the manifest meta-data values, and
 * some check the commonsdk log the SDK writes.
 */
package com.draritro.h5game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The page's messages to BRIDGE, one test each, with the SDK stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * Holds every field a role report carries; the last role test removes power to show that a
     * report missing a field is dropped.
     */
    private static final String ROLE = "{'roleId':'r1','roleName':'Hero','roleLevel':'3','serverId':'s1','serverName':'One',"
            + "'vipLevel':'0','userMoney':'5','roleCTime':'1700000000','gender':'m','professionId':2,'profession':'mage',"
            + "'power':'99','partyid':'p','partyname':'Guild','partyroleid':1,'partyrolename':'member',"
            + "'friendList':[{'roleid':7,'intimacy':3,'nexusId':1,'nexusName':'Buddy'}]}";
    private static final String ORDER = "{'amount':6,'cpProductId':'gem6','productName':'Gems','callbackURL':'http://localhost/cb',"
            + "'callbackInfo':'o-1','chargeDesc':'6 gems','chargeMount':60,'serverId':'s1','serverName':'One','roleName':'Hero',"
            + "'roleId':'r1','rate':10,'roleLevel':'3','sociaty':'Guild','lastMoney':'5','vipLevel':'0'}";

    private H5GameWebActivity activity;

    @Before
    public void launch() {
        activity = App.launch().get();
    }

    /** Sends {type, data} with ' for " and returns the answers. */
    private List<JSONObject> send(int type, String data) throws JSONException {
        // Swapping every ' for " means the test data cannot contain an apostrophe.
        return App.send(activity, ("{'type':" + type + ",'data':" + data + "}").replace('\'', '"'));
    }

    /** The data of the last answer, with its type. */
    private JSONObject last(List<JSONObject> answers) throws JSONException {
        JSONObject answer = answers.get(answers.size() - 1);
        // The answer's type is put into its data object, so a test asserts on one object; put()
        // changes the parsed answer in place.
        return answer.getJSONObject("data").put("type", answer.getInt("type"));
    }

    private JSONObject last(int type, String data) throws JSONException {
        return last(send(type, data));
    }

    private JSONObject init() throws JSONException {
        return last(1, "{}");
    }

    @Test
    public void everyTypeBeforeInitOnlyToasts() throws JSONException {
        // A login sent before init gets no answer at all, only the toast.
        assertTrue(send(2, "{}").isEmpty());
        assertEquals("需要先进行初始化操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initAnswersStatusZero() throws JSONException {
        JSONObject answer = init();
        assertEquals(1, answer.getInt("type"));
        assertEquals(0, answer.getInt("statusCode"));
    }

    @Test
    public void loginAnswersTheSignedInGuest() throws JSONException {
        init();
        JSONObject answer = last(2, "{}");
        assertEquals(2, answer.getInt("type"));
        assertEquals(0, answer.getInt("statusCode"));
        assertTrue(answer.getJSONObject("loginParams").getString("user_id").startsWith("guest_"));
    }

    @Test
    public void switchAccountAnswersAtOnceAndTheNextLoginAsType2() throws JSONException {
        init();
        // Switching account answers twice: first at once with type 3 and a status text, then,
        // after the posted login, with type 2.
        List<JSONObject> answers = send(3, "{}");
        assertEquals(3, answers.get(0).getInt("type"));
        assertEquals("切换账号登录", answers.get(0).getJSONObject("data").getString("status"));
        assertEquals(2, last(answers).getInt("type"));
    }

    @Test
    public void reloginWithParamsAnswersTheNextLoginOnlyAsType18() throws JSONException {
        init();
        // After type 18 the next login answers as 18; the login after that is type 2 again, so 18
        // applies only to the login it started.
        assertEquals(18, last(18, "{}").getInt("type"));
        assertEquals(2, last(2, "{}").getInt("type"));
    }

    @Test
    public void accountCentreSwitchReachesThePageAsType16() throws JSONException {
        init();
        String before = last(2, "{}").getJSONObject("loginParams").getString("user_id");
        send(15, "{}");
        // The account centre opens an AlertDialog. Its positive button signs a new guest in, and
        // the answer comes through ReloginOnFinish as type 16.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The answer arrives from the click, after send() returned, so the log is read again here.
        JSONObject answer = last(App.answers(activity));
        assertEquals(16, answer.getInt("type"));
        assertEquals(0, answer.getInt("statusCode"));
        // The status is a JSON string, not an object, so it is parsed again to reach user_id.
        assertNotEquals(before, new JSONObject(answer.getString("status")).getString("user_id"));
    }

    @Test
    public void chargeHandsTheWholeOrderOnAndAnswersUnpaid() throws JSONException {
        init();
        // The charge answer carries a nonzero status because the SDK answers this order as unpaid.
        JSONObject answer = last(4, ORDER);
        assertEquals(4, answer.getInt("type"));
        assertNotEquals(0, answer.getInt("statusCode"));
        JSONObject result = new JSONObject(answer.getString("status"));
        assertEquals("gem6", result.getString("productId"));
        assertEquals(6, result.getInt("amount"));
        assertTrue(App.logs("commonsdk_h5").contains("productId is gem6"));
        String order = App.logs("commonsdk").toString();
        // The order's page keys are renamed on the way to the SDK, for example cpProductId becomes
        // productIdCp and callbackInfo becomes callBackInfo.
        assertTrue(order, order.contains("productIdCp=gem6") && order.contains("amount=6") && order.contains("roleName=Hero")
                && order.contains("serverId=s1") && order.contains("callBackInfo=o-1") && order.contains("vipLevel=0"));
    }

    @Test
    public void roleReportsReachTheSdkWholeAndAnIncompleteOneIsDropped() throws JSONException {
        init();
        send(5, ROLE);
        // App.send clears the log first, so index 0 is the first SDK message this role report
        // caused.
        assertTrue(App.logs("commonsdk").get(0).startsWith("role create roleId=r1, roleName=Hero"));
        send(6, ROLE);
        assertTrue(App.logs("commonsdk").get(0).startsWith("role login roleId=r1"));
        send(7, ROLE);
        String report = App.logs("commonsdk").get(0);
        assertTrue(report, report.startsWith("role level up roleId=r1") && report.contains("partyrolename=member")
                && report.endsWith("friendList=[{roleid=7, intimacy=3, nexusId=1, nexusName=Buddy}]"));
        send(7, ROLE.replace("'power':'99',", ""));
        // With power removed, no role message reaches the commonsdk log.
        assertTrue(App.logs("commonsdk").isEmpty());
    }

    @Test
    public void uidIsTheSignedInGuestsId() throws JSONException {
        init();
        // Before any login the SDK has no user id, and the answer then has no uid key.
        assertFalse(last(8, "{}").has("uid"));
        String userId = last(2, "{}").getJSONObject("loginParams").getString("user_id");
        assertEquals(userId, last(8, "{}").getString("uid"));
    }

    @Test
    public void channelFromAndGameIdsComeFromTheManifest() throws JSONException {
        init();
        // Channel id 9, from id "3001" and game id 1001 come from the manifest meta-data. The from
        // id is answered as a string.
        assertEquals(9, last(9, "{}").getInt("channelId"));
        assertEquals("3001", last(10, "{}").getString("fromId"));
        assertEquals(1001, last(17, "{}").getInt("gameId"));
    }

    @Test
    public void gmPageOpensTheGivenAddressOrTellsThereIsNone() throws JSONException {
        init();
        send(11, "{'url':'http://localhost/gm'}");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://localhost/gm", intent.getDataString());
        // Without a url field the SDK shows the no-GM toast instead of starting an activity.
        send(11, "{}");
        assertEquals("暂无GM页面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameAnswersTheAgeAndTheLoginCheckReachesThePage() throws JSONException {
        init();
        assertEquals(0, last(12, "{}").getInt("age"));
        List<JSONObject> answers = send(2, "{}");
        // A login first answers type 12 with the age, from the real-name check, and then answers
        // the login itself.
        assertEquals(12, answers.get(0).getInt("type"));
        assertEquals(0, answers.get(0).getJSONObject("data").getInt("age"));
    }

    @Test
    public void bindPhoneStatusTurnsOnceThePageBoundAPhone() throws JSONException {
        init();
        assertEquals(0, last(13, "{}").getInt("statusCode"));
        send(14, "{}");
        // Type 14 sets the SDK's phone flag, so the same status query now answers 1 for the rest
        // of this launch.
        assertEquals(1, last(13, "{}").getInt("statusCode"));
    }

    @Test
    public void messagesThatAreNotJsonOrHaveNoDataAreIgnored() throws JSONException {
        init();
        assertTrue(App.send(activity, "not json").isEmpty());
        assertTrue(App.send(activity, "{\"type\":2}").isEmpty());
        // After the two ignored messages, a valid one still gets answers, so bad input does not
        // break the bridge.
        assertTrue(send(2, "{}").size() > 0);
    }
}
