package com.lorvotia.tormero.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.im.activity.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** msg.conversations and msg.chat: the message centre lists the IM conversations; a tap opens the chat. */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Test
    public void listsConversationsOpensChatAndSwitchesToExpired() {
        AppTest.login("13800000911", 1, 2);
        ConversationInfo info = new ConversationInfo();
        info.setId("@TGS#order911");
        info.setTitle("订单群 911");
        ConversationManagerKit.getInstance().addConversation(info);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, MessageFragment.newInstance()).commitNow();
        View root = host.findViewById(android.R.id.content);
        AppTest.waitFor(() -> AppTest.texts(root).contains("订单群 911"));
        assertTrue(AppTest.texts(root).contains("消息中心"));

        ConversationLayout layout = host.findViewById(R.id.conversation_layout);
        RecyclerView list = layout.getConversationList();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("@TGS#order911", chat.getStringExtra("groupId"));

        layout.getInvalidMessageView().performClick();
        assertTrue(AppTest.texts(root).contains("已过期消息"));
    }
}
