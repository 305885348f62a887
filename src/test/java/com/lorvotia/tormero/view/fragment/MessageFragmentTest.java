/*
 * Drives the message centre and the order list in Robolectric against the test server. One test
 * adds an IM group conversation, opens it from the message tab, sends two messages, and checks
 * both the chat and the conversation row. The other seeds an order and checks that its chat button
 * starts ChatActivity on the order's group.
 */
package com.lorvotia.tormero.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.im.activity.ChatActivity;
import com.lorvotia.tormero.view.activity.MainActivity;
import com.lorvotia.tormero.view.activity.order.OrderListActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.OrdersApi;
import server.Store;

/** msg.conversations and msg.chat: the message centre lists the IM conversations; a row or an order's 聊一聊 opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Joins the texts of every view in the activity's window; the assertions match substrings and
     * tails of this text.
     */
    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    @Test
    public void chatFromTheMessageCentreSendsAndTheRowShowsTheLastMessage() {
        AppTest.login("13800000911", 1, 2);
        ConversationInfo info = new ConversationInfo();
        info.setId("@TGS#order911");
        info.setTitle("订单群 911");
        info.setGroup(true);
        // The conversation goes into the IM kit's shared list before MainActivity is built, so the
        // message tab can show it as a row.
        ConversationManagerKit.getInstance().addConversation(info);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.tab_message);
        ViewText.click(main, "订单群 911");
        ChatActivity chat = AppTest.next(main);
        assertTrue(text(chat).contains("订单群 911"));

        // This first click is made with empty input; the tail checked below holds only the two
        // typed messages, so an empty send must add nothing.
        ViewText.click(chat, "发送");
        ViewText.byHint(chat.getWindow().getDecorView(), "输入消息").setText("你好");
        ViewText.click(chat, "发送");
        ViewText.byHint(chat.getWindow().getDecorView(), "输入消息").setText("明天到店");
        ViewText.click(chat, "发送");
        AppTest.waitFor(() -> text(chat).contains("明天到店"));
        // The expected tail is the two messages in sending order, then the send button's label,
        // each text ending in a newline.
        assertTrue(text(chat).endsWith("你好\n明天到店\n发送\n"));

        // Back on the main screen, the conversation row shows the title and then the last message
        // sent, 明天到店.
        AppTest.waitFor(() -> text(main).contains("订单群 911\n明天到店"));
        ((ConversationLayout) main.findViewById(R.id.conversation_layout)).getInvalidMessageView().performClick();
        assertTrue(text(main).contains("已过期消息"));
    }

    @Test
    public void anOrdersChatOpensOnItsGroup() {
        AppTest.login("13800000912", 1, 2);
        Store store = AppTest.server().store();
        JsonObject order = OrdersApi.addOrder(store, store.user("13800000912"), 50101, 4, false);
        OrderListActivity list = ViewText.route("/order/list");
        ViewText.click(list, "聊一聊");
        ChatActivity chat = AppTest.next(list);
        // The chat receives its ChatInfo under MessageFragment.CHAT_INFO, the same key the message
        // centre uses, and its id must be the order's groupId.
        ChatInfo chatInfo = (ChatInfo) chat.getIntent().getSerializableExtra(MessageFragment.CHAT_INFO);
        assertEquals(order.get("groupId").getAsString(), chatInfo.getId());
        assertEquals(TIMConversationType.Group, chatInfo.getType());
        assertTrue(text(chat).contains(order.get("groupId").getAsString()));
    }
}
