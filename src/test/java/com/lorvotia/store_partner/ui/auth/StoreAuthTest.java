/*
 * Drives the store partner's certification screens with Robolectric and checks the results both on
 * screen and in the server's tables. A partner whose store isn't certified yet certifies it as
 * legal person, using an SMS code sent to the boss's phone. Photos of a business licence and an ID
 * card are read into the forms, and a mismatch is rejected. The store list opens a micro-shop
 * page, adds a store, or sends a partner with no listed store to certification. Tags are picked or
 * typed in on a store form, or built over chosen stores. Each test logs in with its own phone
 * number.
 */
package com.lorvotia.store_partner.ui.auth;

import static com.lorvotia.store_partner.StoreTesting.tap;
import static com.lorvotia.store_partner.StoreTesting.type;
import static com.lorvotia.testing.AppTest.server;
import static com.lorvotia.testing.AppTest.texts;
import static com.lorvotia.testing.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvotia.common.manager.LoginDataManager;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.StorePartnerLogin;
import com.lorvotia.store_partner.ui.auth.viewmodel.StoreAuthViewModel;
import com.lorvotia.store_partner.ui.other.WebViewActivity;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.Store;

/**
 * sauth.*: store certification, the boss's stores, licence and ID card recognition, tags. The stand-in OCR reads
 * what is written as text in a photo, so the test photos carry their text after the picture.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreAuthTest {

    /** A JPEG the picker hands back, with the text the OCR stand-in reads appended. */
    private static String photo(Context c, String name, String text) throws Exception {
        // The file is written to the activity's cache directory, so the path given to
        // onCompressImageUri points at a readable file.
        File f = new File(c.getCacheDir(), name);
        // The picture itself is irrelevant; compressing it only makes the file start as a valid
        // JPEG.
        Bitmap b = Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // The text goes into the same stream after the image, so it ends up at the file's
            // tail. An empty text leaves a plain JPEG that fills nothing in.
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return f.getPath();
    }

    /** A logged-in store partner named realName whose store isn't certified yet. */
    private static Store.User uncertified(String phone, String realName) {
        AppTest.login(phone, 2, 1);
        Store.User u = server().store().user(phone);
        u.realName = realName;
        // This store row gets only an id and a bossId, with no company or credit code; the
        // certification test expects the server to fill those in.
        JsonObject store = new JsonObject();
        store.addProperty("id", server().store().nextId("stores"));
        store.addProperty("bossId", u.id);
        server().store().table("stores").add(store);
        // The server user and the app's login data both get the new row's id, as
        // StorePartnerLogin.boss does for a certified boss.
        u.storeId = store.get("id").getAsLong();
        LoginDataManager.setStoreId(RuntimeEnvironment.getApplication(), String.valueOf(u.storeId));
        return u;
    }

    @Test
    public void legalPersonCertifiesTheStoreWithTheBossesSmsCode() {
        Store.User u = uncertified("13800001431", "张三");
        StorePartnerAuthActivity a = Robolectric.buildActivity(StorePartnerAuthActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The name reaches LoginDataManager only after the screen has loaded the user from the
        // server, so waiting for it means that load finished before any tap.
        waitFor(() -> "张三".equals(LoginDataManager.getUserName(a)));

        tap(root, "请选择用户身份");
        // The identity choices show in a popup window, outside the activity's view tree, so they
        // are found through Robolectric's latest popup.
        View identities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> texts(identities).contains("我是法人"));
        tap(identities, "我是法人");
        // Choosing the legal person identity adds the verification-code control to the form, which
        // shows that the choice took effect.
        waitFor(() -> texts(root).contains("获取验证码"));

        // With nothing typed, confirming stops at the first check, the company name.
        tap(root, "确定");
        assertEquals("请输入公司名", ShadowToast.getTextOfLatestToast());

        type(root, "请输入公司名", "盘车汽修有限公司");
        type(root, "请输入信用代码/注册号", "91110000MA01ABCD2X");
        type(root, "请输入老板电话", "13900001431");
        tap(root, "获取验证码");
        waitFor(() -> "验证码发送成功，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The code was sent to the boss phone typed into the form, not the login phone, so it is
        // read back for that number.
        type(root, "请输入验证码", server().store().lastSmsCode("13900001431"));
        tap(root, "确定");

        // Peeking waits without taking the intent, so getNextStartedActivity on the next line can
        // still read it. Success opens the page titled 微店编辑.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("微店编辑", web.getStringExtra("web_title"));
        // The store row that uncertified created now holds what was typed, and the server user's
        // userRole has become 2.
        JsonObject store = server().store().row("stores", "id", u.storeId);
        assertEquals("盘车汽修有限公司", store.get("company").getAsString());
        assertEquals("91110000MA01ABCD2X", store.get("creditCode").getAsString());
        assertEquals(Integer.valueOf(2), u.userRole);
    }

    @Test
    public void licencePhotoIsReadIntoTheForm() throws Exception {
        AppTest.login("13800001432", 2, 1);
        // The screen is opened directly with the extras it reads, including a LEGAL_PERSON name
        // that matches the one in the licence text below.
        BusinessLicenseActivity a = Robolectric.buildActivity(BusinessLicenseActivity.class, new Intent()
                .putExtra("LEGAL_PERSON", "张三").putExtra("PARTNER_TYPE", "我是法人").putExtra("ACCOUNT_TYPE", "对公账户"))
                .setup().get();
        // BUSINESS_LICENSE is passed as the first argument to onCompressImageUri and tells it
        // which picture slot the photo fills.
        StoreAuthViewModel vm = a.getMViewModel();

        // a photo the stand-in can't read: nothing is filled in, confirming asks for another
        a.onCompressImageUri(vm.getBUSINESS_LICENSE(), List.of(photo(a, "blurred.jpg", "")));
        // A licence value that is set while the legal person stays empty means the upload finished
        // but nothing was read from the photo.
        waitFor(() -> vm.getBusinessLicense().getValue() != null && "".equals(vm.getLegalPerson().get()));
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("未识别成功，请重新上传营业执照", ShadowToast.getTextOfLatestToast());

        a.onCompressImageUri(vm.getBUSINESS_LICENSE(), List.of(photo(a, "licence.jpg",
                "营业执照\n统一社会信用代码 91110000MA01ABCD2X\n名称 盘车汽修有限公司\n法定代表人 张三\n")));
        // The credit code, store name and legal person fields are filled from the labelled lines
        // of the photo's text.
        waitFor(() -> "91110000MA01ABCD2X".equals(((TextView) a.findViewById(R.id.et_credit_code)).getText().toString()));
        assertEquals("盘车汽修有限公司", ((TextView) a.findViewById(R.id.et_store_name)).getText().toString());
        assertEquals("张三", ((TextView) a.findViewById(R.id.et_legal_person)).getText().toString());
        a.findViewById(R.id.btn_confirm).performClick();
        assertTrue(a.isFinishing());
        // After confirming, the licence value holds the server path of the uploaded file.
        assertTrue(vm.getBusinessLicense().getValue().contains("/files/"));
    }

    @Test
    public void legalPersonIdCardMustNameTheLegalPerson() throws Exception {
        AppTest.login("13800001433", 2, 1);
        LegalPersonIDAuthActivity a = Robolectric.buildActivity(LegalPersonIDAuthActivity.class,
                new Intent().putExtra("LEGAL_PERSON", "张三")).setup().get();
        StoreAuthViewModel vm = a.getMViewModel();
        // With no photos chosen, the first complaint is about the back of the ID card.
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择身份证反面照", ShadowToast.getTextOfLatestToast());

        // This front photo names a different person than the LEGAL_PERSON extra. The back goes to
        // its own slot, keyed by ID_CARD_BACKGROUND.
        a.onCompressImageUri(vm.getID_CARD_FRONT(), List.of(photo(a, "other.jpg", "姓名 李四\n公民身份号码 110101199003071234")));
        a.onCompressImageUri(vm.getID_CARD_BACKGROUND(), List.of(photo(a, "back.jpg", "签发机关 北京市公安局")));
        // Both card values become non-empty only once both uploads are done.
        waitFor(() -> !vm.getLegalCardUp().isEmpty() && !vm.getLegalCardDown().isEmpty());
        a.findViewById(R.id.btn_confirm).performClick();
        // The mismatch only shows after confirming, because it compares the name read from the
        // front photo with the LEGAL_PERSON extra.
        waitFor(() -> "当前法人身份证与营业执照不一致，请上传真实信息".equals(ShadowToast.getTextOfLatestToast()));

        // The old path is kept so the wait below can tell when the new front photo's upload has
        // replaced it.
        String other = vm.getLegalCardUp();
        a.onCompressImageUri(vm.getID_CARD_FRONT(), List.of(photo(a, "front.jpg", "姓名 张三\n公民身份号码 11010119900307123X")));
        waitFor(() -> !vm.getLegalCardUp().equals(other));
        a.findViewById(R.id.btn_confirm).performClick();
        // A matching front photo lets confirm finish the screen, and then it shows the success
        // toast.
        waitFor(a::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeListOpensAMicroShopAndAddsAStore() {
        long first = StorePartnerLogin.boss("13800001434", "一号店");
        server().store().user("13800001434").realName = "王五";
        LoginDataManager.setUserName(RuntimeEnvironment.getApplication(), "王五");
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        View root = list.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("一号店"));

        // Tapping a listed store opens WebViewActivity on the embedded micro-shop page. The
        // assertion message prints the URL, and the trailing & in the expected text requires
        // another parameter after the store id.
        tap(root, "一号店");
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url"), web.getStringExtra("web_url").contains("/embedded/#/microShop?storeId=" + first + "&"));

        // sauth.store-edit: a second store, on the corporate account the listed stores have
        tap(root, "创建门店");
        StoreAuth2Activity edit = AppTest.next(list);
        View form = edit.getWindow().getDecorView();
        // The empty new-store form is rejected at the company name first, as on the certification
        // screen.
        tap(form, "确定");
        assertEquals("请输入公司名", ShadowToast.getTextOfLatestToast());
        type(form, "请输入公司名", "认证二号店");
        type(form, "请输入信用代码/注册号", "91110000MA01ABCD3Y");
        tap(form, "确定");
        waitFor(edit::isFinishing);
        // The new row is found by company. Its bossId is compared as a string, so the user's id
        // goes through String.valueOf.
        JsonObject second = server().store().row("stores", "company", "认证二号店");
        assertEquals(String.valueOf(server().store().user("13800001434").id), second.get("bossId").getAsString());
        assertEquals("91110000MA01ABCD3Y", second.get("creditCode").getAsString());
        // Saving a new store also opens the micro-shop editing page.
        assertEquals("微店编辑", shadowOf(edit).getNextStartedActivity().getStringExtra("web_title"));
    }

    @Test
    public void storeListWithoutStoresGoesToCertification() {
        // This partner's only store row has no company or credit code, and the list screen then
        // finishes itself and starts certification.
        uncertified("13800001435", "赵六");
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class).setup().get();
        waitFor(list::isFinishing);
        assertEquals(StorePartnerAuthActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeTagsArePickedOrTypedIn() {
        StorePartnerLogin.boss("13800001436", "一号店");
        // The boss already owns this tag, with an empty storeList, so the tag screen has it to
        // pick.
        JsonObject label = new JsonObject();
        label.addProperty("id", server().store().nextId("labels"));
        label.addProperty("userId", server().store().user("13800001436").id);
        label.addProperty("labelName", "洗车");
        label.add("storeList", new com.google.gson.JsonArray());
        server().store().table("labels").add(label);
        StoreAuth2Activity edit = Robolectric.buildActivity(StoreAuth2Activity.class,
                new Intent().putExtra("NEW_STORE", true)).setup().get();

        edit.findViewById(R.id.tv_tag).performClick();
        StoreTagActivity tags = AppTest.next(edit);
        View root = tags.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("洗车"));
        tap(root, "洗车");
        // Splitting on the tag with limit -1 gives one more part than there are occurrences, so 3
        // parts means it appears twice.
        waitFor(() -> texts(root).split("洗车", -1).length == 3); // listed and selected
        type(root, "输入标签", "保养");
        tap(root, "确定");

        // Confirming saves the typed tag as a new server label. The form then joins the picked tag
        // and the typed one with 、 in that order.
        waitFor(() -> server().store().row("labels", "labelName", "保养") != null);
        waitFor(() -> "洗车、保养".contentEquals(((TextView) edit.findViewById(R.id.tv_tag)).getText()));
        assertTrue(tags.isFinishing());
    }

    @Test
    public void tagManagerMakesATagOverChosenStores() {
        long storeId = StorePartnerLogin.boss("13800001437", "一号店");
        // The controller is kept so the manager screen can be paused and resumed after the new tag
        // is saved.
        org.robolectric.android.controller.ActivityController<TagManageActivity> manager =
                Robolectric.buildActivity(TagManageActivity.class).setup();
        manager.get().findViewById(R.id.tv_new_tag).performClick();
        NewTagActivity tag = AppTest.next(manager.get());
        View root = tag.getWindow().getDecorView();
        type(root, "请输入标签名称", "快修");
        // A tag with no store is refused.
        tap(root, "完成");
        assertEquals("请在该标签下添加一个所属店铺", ShadowToast.getTextOfLatestToast());

        tap(root, "添加企业");
        SelectStoreActivity pick = AppTest.next(tag);
        View stores = pick.getWindow().getDecorView();
        waitFor(() -> texts(stores).contains("一号店"));
        tap(stores, "一号店");
        tap(stores, "完成");
        // The member count in the heading shows that the picked store was carried back to the tag
        // screen.
        waitFor(() -> texts(root).contains("标签成员（1）"));
        tap(root, "完成");
        waitFor(tag::isFinishing);
        JsonObject saved = server().store().row("labels", "labelName", "快修");
        // The saved label's storeList holds the picked store's id as its first entry.
        assertEquals(storeId, saved.getAsJsonArray("storeList").get(0).getAsJsonObject().get("storeId").getAsLong());

        // The still-open manager shows the new tag after a pause and resume, without being
        // rebuilt.
        manager.pause().resume();
        waitFor(() -> texts(manager.get().getWindow().getDecorView()).contains("快修"));
    }
}
