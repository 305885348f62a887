/*
 * Walks a store's work orders: the three creation screens, the list and its row actions, the
 * detail's state menu, editing and construction notes, all against the test server's workOrders
 * and related tables. The later creation screens are started from an Intent that stepIntent builds
 * with the userInfo and serviceProgram extras step one hands on, so each screen is tested on its
 * own. technician writes a role and an employee straight into the server tables. order reads an
 * order's row so tests can check or set totalState. Going by these tests, the states are 1 on
 * submit (待受理), 2 after accept, 3 after confirm, 4 awaiting payment and 5 after collecting.
 */
package com.lorvotia.store_partner.ui.workorder;

import static com.lorvotia.store_partner.StoreTesting.createOrder;
import static com.lorvotia.store_partner.StoreTesting.storeBoss;
import static com.lorvotia.store_partner.StoreTesting.tap;
import static com.lorvotia.testing.AppTest.server;
import static com.lorvotia.testing.AppTest.texts;
import static com.lorvotia.testing.AppTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.adapter.workorder.WorkOrderListAdapter;
import com.lorvotia.store_partner.bean.BuildWorkOrderPara;
import com.lorvotia.store_partner.bean.ComplexServiceProgram;
import com.lorvotia.store_partner.bean.MembersList;
import com.lorvotia.store_partner.bean.ProgramInfoBean;
import com.lorvotia.store_partner.bean.ServiceProgram;
import com.lorvotia.store_partner.bean.WorkOrderList;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The store's work orders: create (3 steps), list and detail with the state actions, edit, construction notes. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTest {

    private static JsonObject order(String orderNo) {
        // Tests also set totalState on this row to start an order from a later state.
        return server().store().row("workOrders", "orderNo", orderNo);
    }

    private static void idle() {
        // Runs the main looper's pending tasks, so that the dialog fragment shown by a tap is
        // attached before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View latestDialog() {
        // Callers must have shown a dialog first.
        Dialog d = ShadowDialog.getLatestDialog();
        return d.getWindow().getDecorView();
    }

    /** What step 1 hands on: the owner and a 清洗 > 标准洗车 service of 1 hour at 30 yuan. */
    private static Intent stepIntent(Class<?> screen, MembersList.MemberBean technician) {
        // The plate, owner and phone are the values the step-one form would have collected.
        BuildWorkOrderPara para = new BuildWorkOrderPara();
        para.setPlatNumber("粤B23456");
        para.setUserName("王五");
        para.setPhoneNumber("13922223333");
        ComplexServiceProgram program = new ComplexServiceProgram();
        // The ids nest through the fourth argument: 31 is given 3 and 311 is given 31, which
        // matches the 美容 > 清洗 > 标准洗车 chain.
        program.setFirstLevelProgram(new ServiceProgram(3, 1, "美容", 0, "", 0));
        program.setSecondLevelProgram(new ServiceProgram(31, 2, "清洗", 3, "", 0));
        program.setThirdLevelProgram(new ServiceProgram(311, 3, "标准洗车", 31, "", 0));
        ProgramInfoBean.ServiceProjectEntity info = new ProgramInfoBean.ServiceProjectEntity();
        // One hour at 30 yuan prices the service at 30 until a technician is chosen.
        info.setWorkHourNum(1);
        info.setWorkHourPrice(30.0);
        program.setProgramInfoBean(info);
        // With a technician, the program carries that one member, marked selected, both as its
        // member list and as its chosen member. With null, the screen has to offer the store's
        // technicians itself.
        if (technician != null) {
            technician.setIsSelected(true);
            ArrayList<MembersList.MemberBean> members = new ArrayList<>();
            members.add(technician);
            program.setMMembersList(members);
            program.setMMembersBean(technician);
        }
        ArrayList<ComplexServiceProgram> programs = new ArrayList<>();
        programs.add(program);
        // userInfo and serviceProgram are the extras the later steps read, and the ArrayList is
        // passed as a Serializable.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("userInfo", para).putExtra("serviceProgram", programs);
    }

    /** A technician of the store, on a role priced at 60 yuan an hour; returns the employee's memberId. */
    private static String technician(long storeId, String name) {
        JsonObject role = new JsonObject();
        role.addProperty("id", String.valueOf(server().store().nextId("roles")));
        role.addProperty("storeId", String.valueOf(storeId));
        role.addProperty("role", "技师");
        // At 60 an hour and the service's one hour, this gives the ￥60.0 total the cost screen
        // shows.
        role.addProperty("timePrice", 60.0);
        server().store().table("roles").add(role);
        JsonObject e = new JsonObject();
        String memberId = String.valueOf(server().store().nextId("employees"));
        e.addProperty("memberId", memberId);
        e.addProperty("storeId", String.valueOf(storeId));
        e.addProperty("username", name);
        e.addProperty("mobilePhone", "13933334444");
        // The employee points to the role through roleId, which is the role's id as a string.
        e.addProperty("roleId", role.get("id").getAsString());
        e.addProperty("role", "技师");
        e.addProperty("bindingStatus", 1);
        server().store().table("employees").add(e);
        return memberId;
    }

    @Test
    public void addStepOneChecksTheFormSavesTheNewCustomerAndGoesToCosts() {
        long storeId = storeBoss("13815000001", "一号汽修店");
        AddWorkOrderActivity a = Robolectric.buildActivity(AddWorkOrderActivity.class).setup().get();
        waitFor(() -> texts(a.findViewById(R.id.rv_service_program_level1)).contains("美容"));

        // With nothing filled in, the first check reported is the plate number.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入车牌号码", ShadowToast.getTextOfLatestToast());

        // 美容 > 清洗 > 标准洗车 in the service dialog
        tap(a.findViewById(R.id.rv_service_program_level1), "美容");
        // Lets the level-one dialog fragment attach so that findFragmentByTag finds it.
        idle();
        View dialog = a.getSupportFragmentManager().findFragmentByTag("level1ServiceProgram").requireView();
        waitFor(() -> texts(dialog).contains("清洗"));
        tap(dialog, "清洗");
        waitFor(() -> texts(dialog).contains("标准洗车"));
        tap(dialog, "标准洗车");
        waitFor(() -> texts(a.findViewById(R.id.rv_service_program_selected)).contains("标准洗车"));

        ((TextView) a.findViewById(R.id.et_plate_number)).setText("粤B12345");
        ((TextView) a.findViewById(R.id.et_username)).setText("张三");
        ((TextView) a.findViewById(R.id.et_phone)).setText("1390015");
        // A 7-digit phone fails the format check even with the plate, name and service filled in.
        a.findViewById(R.id.btn_next).performClick();
        assertEquals("联系电话格式不正确", ShadowToast.getTextOfLatestToast());

        // a plate the store doesn't know: the screen offers to save the owner as a new customer
        ((TextView) a.findViewById(R.id.et_phone)).setText("13900150001");
        // No customer has this plate yet, so next stops at a dialog offering to add one.
        // Confirming writes a customers row with the owner's name and this store.
        a.findViewById(R.id.btn_next).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(latestDialog()).contains("确认添加"));
        tap(latestDialog(), "确认添加");
        waitFor(() -> server().store().row("customers", "carNumber", "粤B12345") != null);
        JsonObject customer = server().store().row("customers", "carNumber", "粤B12345");
        assertEquals("张三", customer.get("nickName").getAsString());
        assertEquals(String.valueOf(storeId), customer.get("storeId").getAsString());

        // A second next, with the customer now known, goes on to the cost screen and carries the
        // form in userInfo.
        a.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ServiceCostConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("粤B12345", ((BuildWorkOrderPara) next.getSerializableExtra("userInfo")).getPlatNumber());
    }

    /** A service with parts: tapping a part lists its models, and the one chosen shows on the part. */
    @Test
    public void addStepOnePicksAModelForThePartOfAService() {
        storeBoss("13815000015", "十五号汽修店");
        AddWorkOrderActivity a = Robolectric.buildActivity(AddWorkOrderActivity.class).setup().get();
        waitFor(() -> texts(a.findViewById(R.id.rv_service_program_level1)).contains("维修"));
        tap(a.findViewById(R.id.rv_service_program_level1), "维修");
        idle();
        View dialog = a.getSupportFragmentManager().findFragmentByTag("level1ServiceProgram").requireView();
        // 维修 > 发动机维修 > 更换火花塞 is a service with a part, listed first in rv_service_program_sub, and
        // rl_part_model_more opens that part's models.
        waitFor(() -> texts(dialog).contains("发动机维修"));
        tap(dialog, "发动机维修");
        waitFor(() -> texts(dialog).contains("更换火花塞"));
        tap(dialog, "更换火花塞");
        waitFor(() -> texts(dialog.findViewById(R.id.rv_service_program_sub)).startsWith("火花塞"));
        dialog.findViewById(R.id.rl_part_model_more).performClick();
        waitFor(() -> texts(dialog).contains("铱金火花塞 ILKAR7L11"));
        tap(dialog, "铱金火花塞 ILKAR7L11");
        // Once a model is chosen, bt_ok becomes visible and the dialog shows both the part and the
        // model. The dialog's text is the assertion's failure message.
        waitFor(() -> dialog.findViewById(R.id.bt_ok).getVisibility() == View.VISIBLE);
        assertTrue(texts(dialog), texts(dialog).contains("火花塞") && texts(dialog).contains("铱金火花塞 ILKAR7L11"));
    }

    @Test
    public void costConfirmPricesTheHoursAtTheChosenTechnician() {
        long storeId = storeBoss("13815000002", "二号汽修店");
        // The store's only technician, at 60 an hour, whom the cost screen must list under the
        // 1-hour service.
        technician(storeId, "王师傅");
        ServiceCostConfirmActivity c = Robolectric.buildActivity(ServiceCostConfirmActivity.class,
                stepIntent(ServiceCostConfirmActivity.class, null)).setup().get();
        View list = c.findViewById(R.id.recyclerView);
        waitFor(() -> texts(list).contains("王师傅"));
        assertTrue(texts(list).contains("清洗(需1个工时)"));

        tap(list, "王师傅");
        // Choosing the technician prices the one hour at 60 instead of the service's 30, giving
        // ￥60.0.
        assertEquals("￥60.0", ((TextView) c.findViewById(R.id.tv_total_price_desc)).getText().toString());
        c.findViewById(R.id.tv_next).performClick();
        Activity review = AppTest.next(c);
        assertTrue(review instanceof AddWorkOrderReviewActivity);
    }

    @Test
    public void reviewSubmitsTheOrderAndOpensTheList() {
        long storeId = storeBoss("13815000003", "三号汽修店");
        MembersList.MemberBean tech = new MembersList.MemberBean();
        // The member id is the employee row's memberId, so the submitted order refers to an
        // employee of this store.
        tech.setMemberId(technician(storeId, "赵师傅"));
        tech.setUsername("赵师傅");
        tech.setTimePrice(60.0);
        AddWorkOrderReviewActivity r = Robolectric.buildActivity(AddWorkOrderReviewActivity.class,
                stepIntent(AddWorkOrderReviewActivity.class, tech)).setup().get();
        ((TextView) r.findViewById(R.id.et_remark)).setText("车主自带玻璃水");
        r.findViewById(R.id.btn_commit).performClick();
        // Commit asks for confirmation first, and submitting then opens the list.
        tap(latestDialog(), "确认提交");

        waitFor(() -> shadowOf(r).peekNextStartedActivity() != null);
        assertEquals(WorkOrderListActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = server().store().table("workOrders").stream()
                .filter(o -> o.get("storeId").getAsString().equals(String.valueOf(storeId))).findFirst().get();
        assertEquals("粤B23456", saved.get("plateNumber").getAsString());
        assertEquals("车主自带玻璃水", saved.get("storeRemark").getAsString());
        assertEquals("赵师傅", saved.get("employeeName").getAsString());
        // totalMoney is 60.00: one hour at the technician's 60, not the service's 30. The new
        // order is in state 1.
        assertEquals("60.00", saved.get("totalMoney").getAsString());
        assertEquals(1, saved.get("totalState").getAsInt());

        // with its only service removed the order is not sent
        AddWorkOrderReviewActivity empty = Robolectric.buildActivity(AddWorkOrderReviewActivity.class,
                stepIntent(AddWorkOrderReviewActivity.class, null)).setup().get();
        View selected = empty.findViewById(R.id.rv_service_program_selected);
        ((android.view.ViewGroup) selected).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        empty.findViewById(R.id.btn_commit).performClick();
        tap(latestDialog(), "确认提交");
        assertEquals("请添加服务项目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listAcceptsAnOrderAndTheDetailTakesItOn() {
        long storeId = storeBoss("13815000004", "四号汽修店");
        String orderNo = createOrder(storeId, "粤B34567");

        // Navigating to /work/list through ARouter records the started intent on the application,
        // and that intent is then used to build the list activity.
        ARouter.getInstance().build("/work/list").navigation();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class, open).setup().get();
        View rows = list.findViewById(R.id.rv_work_order);
        waitFor(() -> texts(rows).contains("粤B34567"));
        assertTrue(texts(rows).contains("待受理"));

        // 接受 on the row moves the order to state 2 and relabels the row 已受理.
        tap(rows, "接受");
        waitFor(() -> texts(rows).contains("已受理"));
        assertEquals(2, order(orderNo).get("totalState").getAsInt());

        // Tapping the plate opens the detail. There 确认 moves the order to 3, after which the menu
        // offers 完工.
        tap(rows, "粤B34567");
        WorkOrderDetailActivity detail = AppTest.next(list);
        waitFor(() -> texts(detail.findViewById(R.id.rv_menu)).contains("确认"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains(orderNo));
        tap(detail.findViewById(R.id.rv_menu), "确认");
        waitFor(() -> order(orderNo).get("totalState").getAsInt() == 3);
        waitFor(() -> texts(detail.findViewById(R.id.rv_menu)).contains("完工"));
    }

    @Test
    public void listCollectsTheMoneyOfAnOrderAwaitingPayment() {
        long storeId = storeBoss("13815000014", "十四号汽修店");
        String orderNo = createOrder(storeId, "粤B45678");
        // Putting the order straight into state 4 makes its row show 收款, and confirming the
        // collection must move it to 5.
        order(orderNo).addProperty("totalState", 4);

        WorkOrderListActivity list = Robolectric.buildActivity(WorkOrderListActivity.class).setup().get();
        View rows = list.findViewById(R.id.rv_work_order);
        waitFor(() -> texts(rows).contains("粤B45678"));
        tap(rows, "收款");
        tap(latestDialog(), "确认收款");
        waitFor(() -> order(orderNo).get("totalState").getAsInt() == 5);
    }

    /** The list adapter's rows: a reused row shows only its own order's buttons, and 收款 reaches the listener. */
    @Test
    public void listRowsShowTheirOwnButtonsAndCollectMoney() {
        WorkOrderList page = new WorkOrderList(4, 10, 1, 1, new ArrayList<>());
        List<WorkOrderList.WorkOrderBean> items = new ArrayList<>();
        // Four orders in states 9, 1, 2 and 4, numbered GD9, GD1, GD2 and GD4.
        for (int state : new int[]{9, 1, 2, 4}) {
            items.add(page.new WorkOrderBean("GD" + state, state, 0, "店", "13800000000", "粤B0000" + state, "保养", "2024-01-01", "120"));
        }
        List<String> calls = new ArrayList<>();
        // The listener is a dynamic proxy that records each call as the method name and the order
        // number, so any listener call the adapter makes shows up in calls.
        WorkOrderListAdapter adapter = new WorkOrderListAdapter(items, (WorkOrderListAdapter.OnItemButtonClickListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WorkOrderListAdapter.OnItemButtonClickListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + ((WorkOrderList.WorkOrderBean) args[0]).getOrderNo());
                    return null;
                }));
        // One view holder is bound to every position in turn, as a recycled row would be.
        WorkOrderListAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        View v = row.getView();

        adapter.onBindViewHolder(row, 0);   // an unknown state hides the buttons
        adapter.onBindViewHolder(row, 1);   // 待受理
        // Binding 待受理 after the unknown state must show the buttons again, so a row hidden for one
        // order does not stay hidden for the next.
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_buttons).getVisibility());
        adapter.onBindViewHolder(row, 2);   // 已受理: 确认 alone
        assertEquals(View.GONE, v.findViewById(R.id.tv_accept).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_confirm).getVisibility());
        adapter.onBindViewHolder(row, 3);   // 待收款
        v.findViewById(R.id.tv_collect_money).performClick();
        // Only the 收款 click is recorded, so binding fired no listener calls, and the listener got
        // the bound order, GD4.
        assertEquals(Collections.singletonList("onCollectMoney GD4"), calls);
    }

    @Test
    public void editSavesTheChangedOrderButNotWithoutServices() {
        long storeId = storeBoss("13815000005", "五号汽修店");
        String orderNo = createOrder(storeId, "粤B45678");
        WorkOrderAlertActivity e = Robolectric.buildActivity(WorkOrderAlertActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        // The edit screen loads the order by orderNo and fills its form with the order's service
        // and plate.
        waitFor(() -> texts(e.findViewById(R.id.rv_service_program_selected)).contains("标准洗车"));
        assertEquals("粤B45678", ((TextView) e.findViewById(R.id.et_plate_number)).getText().toString());

        ((TextView) e.findViewById(R.id.et_remark)).setText("加洗内饰");
        // Commit here saves straight away, with no confirmation tapped, and updates the order's
        // storeRemark.
        e.findViewById(R.id.btn_commit).performClick();
        waitFor(() -> "加洗内饰".equals(order(orderNo).get("storeRemark").getAsString()));
        waitFor(() -> "工单修改成功".equals(ShadowToast.getTextOfLatestToast()));

        WorkOrderAlertActivity again = Robolectric.buildActivity(WorkOrderAlertActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        View selected = again.findViewById(R.id.rv_service_program_selected);
        waitFor(() -> texts(selected).contains("标准洗车"));
        ((android.view.ViewGroup) selected).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // A fresh edit screen whose only service has been deleted must refuse to save.
        again.findViewById(R.id.btn_commit).performClick();
        assertEquals("请添加服务项目", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void constructionNotesNeedAnExplanationAndAreSaved() {
        long storeId = storeBoss("13815000006", "六号汽修店");
        String orderNo = createOrder(storeId, "粤B56789");
        // The order is put in state 3, where the detail menu offers 施工过程.
        order(orderNo).addProperty("totalState", 3);
        WorkOrderDetailActivity detail = Robolectric.buildActivity(WorkOrderDetailActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        waitFor(() -> texts(detail.findViewById(R.id.rv_menu)).contains("施工过程"));
        tap(detail.findViewById(R.id.rv_menu), "施工过程");
        ConstructionProcessActivity p = AppTest.next(detail);
        waitFor(() -> p.findViewById(R.id.et_introduction) != null);

        // menu_text saves the note, and an empty explanation is refused.
        p.findViewById(R.id.menu_text).performClick();
        assertEquals("请填写说明", ShadowToast.getTextOfLatestToast());

        ((TextView) p.findViewById(R.id.et_introduction)).setText("已更换机油，试车正常");
        p.findViewById(R.id.menu_text).performClick();
        // Saving appends exactly one entry to the order's process array, and the note then shows
        // in the list.
        waitFor(() -> order(orderNo).getAsJsonArray("process").size() == 1);
        waitFor(() -> texts(p.findViewById(R.id.recyclerView)).contains("已更换机油，试车正常"));
    }
}
