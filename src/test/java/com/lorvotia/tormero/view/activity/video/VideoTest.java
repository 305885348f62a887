/*
 * Exercises the video screens (the management list, drafts, release and the vertical player)
 * against rows written directly into the server's Store. setUp logs in and empties the videos and
 * videoLikes tables. It then seeds three videos for the current user, two with status 0 and one
 * draft with status -2, plus one video owned by another user. Each test drives a screen through
 * clicks and reads the Store rows back with stored to check what the app sent. A deleted draft
 * ends with status -1, and a withdrawn video returns to -2.
 */
package com.lorvotia.tormero.view.activity.video;

import static com.lorvotia.testing.ViewText.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.tormero.R;
import com.lorvotia.tormero.custom.VerticalViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import server.Store;

/** video.manage, video.drafts, video.release, video.player against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Shared by the helpers and reassigned in each setUp.
     */
    private Store store;
    /**
     * Id of the logged-in user. It is written as buserId so the seeded videos count as this user's
     * own.
     */
    private long me;

    @Before
    public void setUp() {
        AppTest.login("13900000131", 5, 2);
        store = AppTest.server().store();
        me = store.user("13900000131").id;
        // Clearing both tables makes counts such as the three manage rows and the single like hold
        // whatever earlier tests left behind.
        store.table("videos").clear();
        store.table("videoLikes").clear();
        video(me, 11, "奥迪", "奥迪A4L实拍", 0);
        video(me, 12, "宝马", "宝马3系实拍", 0);
        video(me, 12, "宝马", "宝马草稿", -2);
        // ensureUser creates the second user if needed. That user's video must never show on this
        // user's screens.
        video(store.ensureUser("13900000132").id, 11, "奥迪", "别人的视频", 0);
    }

    /**
     * Builds a video row in the shape the screens read and appends it to the videos table. The id
     * comes from the store's own counter, so it cannot collide with ids the server hands out
     * later.
     */
    private JsonObject video(long owner, long sourceId, String brand, String text, int status) {
        JsonObject v = new JsonObject();
        v.addProperty("id", store.nextId("videos"));
        v.addProperty("buserId", owner);
        // carSourceId is stored as a string. The values 11 and 12 split the seeded videos into two
        // sources, which the filter list and the release check read back.
        v.addProperty("carSourceId", String.valueOf(sourceId));
        v.addProperty("modelId", "10101");
        v.addProperty("videoUrl", "/files/v" + sourceId + ".mp4");
        v.addProperty("videoCover", "");
        v.addProperty("videoCopyWriting", text);
        v.addProperty("createDate", "2021-05-13 10:00:00");
        v.addProperty("browseNumber", 0);
        v.addProperty("upvoteNumber", 0);
        v.addProperty("status", status);
        JsonObject car = new JsonObject();
        car.addProperty("brandName", brand);
        car.addProperty("seriesName", "");
        car.addProperty("modelName", "");
        car.addProperty("manufacturer", "");
        car.addProperty("modelId", "10101");
        v.add("carModel", car);
        store.table("videos").add(v);
        return v;
    }

    /**
     * Finds a row by its copy text and returns the first match, so each test gives its videos
     * distinct texts. A missing text fails the test instead of returning null.
     */
    private JsonObject stored(String text) {
        for (JsonObject v : store.table("videos")) {
            if (text.equals(v.get("videoCopyWriting").getAsString())) return v;
        }
        throw new AssertionError("no video " + text);
    }


    /** Row i of a list, once the frames that lay out a changed list have run. */
    private static View row(RecyclerView rv, int i) {
        // Idling the main looper for 100 ms lets pending layout passes run, so getChildAt sees the
        // current rows rather than stale or missing children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return rv.getChildAt(i);
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.rv);
    }

    private VideoManageActivity openManage() {
        VideoManageActivity manage = Robolectric.buildActivity(VideoManageActivity.class).setup().get();
        // Three items are expected: the drafts tile plus the user's two published videos. Neither
        // the draft nor the other user's video appears as its own row.
        AppTest.waitFor(() -> list(manage).getAdapter().getItemCount() == 3);
        return manage;
    }

    @Test
    public void manageListsOwnVideosWithDraftsTileAndFiltersBySource() {
        VideoManageActivity manage = openManage();
        String shown = AppTest.texts(list(manage));
        assertTrue(shown, shown.contains("草稿箱") && shown.contains("奥迪A4L实拍") && shown.contains("宝马3系实拍"));
        assertFalse(shown.contains("别人的视频"));

        manage.findViewById(R.id.tab_filter).performClick();
        // The popup is read from the activity's private field, because it is not part of the
        // activity window's view tree.
        PopupWindow pop = ReflectionHelpers.getField(manage, "filterPop");
        AppTest.waitFor(pop::isShowing);
        RecyclerView sources = pop.getContentView().findViewById(R.id.rv_filter);
        // Row 0 is the entry for all sources, followed by one row per brand among the user's
        // videos. Row 2 is therefore the second brand.
        assertEquals("全部车源\n奥迪\n宝马\n", AppTest.texts(sources));
        row(sources, 2).performClick();
        // Filtering reloads asynchronously, so the test waits until the other brand's video has
        // left the list.
        AppTest.waitFor(() -> !AppTest.texts(list(manage)).contains("奥迪A4L实拍"));
        assertEquals("宝马", ((TextView) manage.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(AppTest.texts(list(manage)).contains("宝马3系实拍"));
    }

    @Test
    public void draftsDeleteOneAndPublishTheOther() {
        // A second draft is added before the screen opens, so the drafts list holds two. The one
        // added here is expected at row 0, ahead of the draft from setUp.
        video(me, 11, "奥迪", "奥迪草稿", -2);
        VideoManageActivity manage = openManage();
        // Row 0 of the manage list is the drafts tile.
        tap(manage.getWindow().getDecorView(), row(list(manage), 0));
        VideoDraftsActivity drafts = AppTest.next(manage);
        RecyclerView rv = drafts.findViewById(R.id.rv);
        AppTest.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("奥迪草稿", ((TextView) row(rv, 0).findViewById(R.id.tv_content)).getText().toString());

        tap(drafts.getWindow().getDecorView(), row(rv, 0).findViewById(R.id.btn_delete));
        AppTest.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Deleting a draft keeps its row but sets its status to -1.
        assertEquals(-1, stored("奥迪草稿").get("status").getAsInt());

        // After the delete, row 0 holds the draft from setUp. Publishing it sets its status to 0
        // and closes the screen.
        tap(drafts.getWindow().getDecorView(), row(rv, 0).findViewById(R.id.btn_publish));
        AppTest.waitFor(drafts::isFinishing);
        assertEquals(0, stored("宝马草稿").get("status").getAsInt());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void releaseEditsADraftAndPublishesIt() {
        // Only the draft from setUp exists in this test.
        Activity drafts = Robolectric.buildActivity(VideoDraftsActivity.class).setup().get();
        RecyclerView rv = drafts.findViewById(R.id.rv);
        AppTest.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Tapping a draft's text opens the release editor, prefilled with that draft's text and
        // brand.
        tap(drafts.getWindow().getDecorView(), row(rv, 0).findViewById(R.id.tv_content));
        VideoReleaseActivity release = AppTest.next(drafts);
        EditText text = release.findViewById(R.id.edit_content);
        assertEquals("宝马草稿", text.getText().toString());
        assertEquals("宝马", ((TextView) release.findViewById(R.id.tv_car)).getText().toString());

        text.setText("宝马3系 准新车");
        release.findViewById(R.id.tv_right).performClick();
        AppTest.waitFor(release::isFinishing);
        JsonObject v = stored("宝马3系 准新车");
        assertEquals(0, v.get("status").getAsInt());
        // The car source of the edited draft carries over to the published video.
        assertEquals("12", v.get("carSourceId").getAsString());
    }

    @Test
    public void aNewRecordingIsUploadedAndPublishedWithTheCarSourceChosenForIt() throws Exception {
        // A car source owned by this user, so the source picker has exactly one row to choose.
        JsonObject source = new JsonObject();
        source.addProperty("id", store.nextId("carSources"));
        source.addProperty("buserId", me);
        source.addProperty("modelId", 50101);
        source.addProperty("manufacturer", "上汽大众");
        source.addProperty("brandName", "大众");
        source.addProperty("seriesName", "帕萨特");
        source.addProperty("modelName", "2021款 330TSI 精英版");
        source.addProperty("year", "");
        source.addProperty("supplyPrice", 18.5);
        source.addProperty("regionType", 0);
        source.addProperty("publishStatus", 1);
        source.addProperty("approvalStatus", 1);
        source.addProperty("createTime", "2021-05-13 10:00:00");
        store.table("carSources").add(source);
        File recording = File.createTempFile("record", ".mp4");
        // 300,000 zero bytes give the upload a non-empty file. Its content is never checked.
        Files.write(recording.toPath(), new byte[300_000]);

        // As the recorder hands the video over (ARouter /video/release).
        Intent recorded = new Intent(RuntimeEnvironment.getApplication(), VideoReleaseActivity.class)
                .putExtra("key_video_editer_path", recording.getPath()).putExtra("key_video_is_new", true);
        // The two extras mark the file as a new recording, so no car source is linked yet.
        VideoReleaseActivity release = Robolectric.buildActivity(VideoReleaseActivity.class, recorded).setup().get();
        ((EditText) release.findViewById(R.id.edit_content)).setText("帕萨特到店实拍");
        release.findViewById(R.id.tv_right).performClick();
        // Publishing without a linked car source is refused with a toast.
        assertEquals("请选择要关联的车源", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this one's frame
        release.findViewById(R.id.tv_car).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView sources = picker.findViewById(R.id.rv_order);
        // (the list shows an empty view until the page arrives, so the rows are counted in the data)
        AppTest.waitFor(() -> ((BaseQuickAdapter<?, ?>) sources.getAdapter()).getData().size() == 1);
        tap(picker.getWindow().getDecorView(), row(sources, 0));
        // The chosen row's label joins manufacturer, brand, series and model with no separators.
        assertEquals("上汽大众大众帕萨特2021款 330TSI 精英版", ((TextView) release.findViewById(R.id.tv_car)).getText().toString());

        release.findViewById(R.id.tv_right).performClick();
        AppTest.waitFor(release::isFinishing);
        JsonObject v = stored("帕萨特到店实拍");
        assertEquals(0, v.get("status").getAsInt());
        // The stored videoUrl is compared with the recording's local path. carSourceId and
        // carModel must come from the source picked above.
        assertEquals(recording.getPath(), v.get("videoUrl").getAsString());
        assertEquals(source.get("id").getAsString(), v.get("carSourceId").getAsString());
        assertEquals("帕萨特", v.getAsJsonObject("carModel").get("seriesName").getAsString());
    }

    @Test
    public void playerLikesCountsViewsAndWithdraws() {
        VideoManageActivity manage = openManage();
        // Row 1 is the first video after the drafts tile. The player opens on it, and the other
        // video is on page 1.
        tap(manage.getWindow().getDecorView(), row(list(manage), 1));
        VideoListActivity player = AppTest.next(manage);
        VerticalViewPager pager = player.findViewById(R.id.vvp);
        View page = pager.getChildAt(0);
        assertEquals("宝马3系实拍", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());

        // A like raises both the count shown on the page and the row's upvoteNumber to 1.
        page.findViewById(R.id.imv_heart).performClick();
        TextView hearts = page.findViewById(R.id.tv_heart_num);
        AppTest.waitFor(() -> "1".equals(hearts.getText().toString()));
        assertEquals(1, stored("宝马3系实拍").get("upvoteNumber").getAsInt());

        // Moving to page 1 counts a view on that video, which is seen through its browseNumber.
        pager.setCurrentItem(1);
        AppTest.waitFor(() -> stored("奥迪A4L实拍").get("browseNumber").getAsInt() == 1);

        // The action button's id belongs to the webview module's resources, not the app's.
        player.findViewById(com.tormero.webview.R.id.btn_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_withdraw).performClick();
        AppTest.waitFor(player::isFinishing);
        // Withdrawing sets the video's status back to -2 and closes the player. The like from
        // earlier stays, leaving one row in videoLikes.
        assertEquals(-2, stored("奥迪A4L实拍").get("status").getAsInt());
        List<JsonObject> likes = store.table("videoLikes");
        assertEquals(1, likes.size());
    }
}
