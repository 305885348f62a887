/*
 * Drives the store's employee screens with Robolectric against rows in the server's tables. The
 * hub opens the employee list. The add form checks name, ID card and phone in that order, then
 * saves an employee with a gender and a role. The role list and the new-role form work on role
 * rows, and the join-code screen shows and saves its QR picture. Roles and permissions load
 * asynchronously, so tests wait on the view model's lists before opening a picker.
 */
package com.lorvotia.store_partner.ui.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvotia.store_partner.R;
import com.lorvotia.store_partner.StorePartnerLogin;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** emp.hub, emp.list, emp.add-edit, emp.roles, emp.role-edit, emp.company-qr: the hub opens the employee list the server holds; the form checks its fields and saves an employee with a role. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {

    /** A role of the store on the server, with no permissions or services. */
    private static void role(long storeId, String name) {
        JsonObject role = new JsonObject();
        // Ids and store ids are stored as strings, as in the employee rows.
        role.addProperty("id", String.valueOf(AppTest.server().store().nextId("roles")));
        role.addProperty("storeId", String.valueOf(storeId));
        role.addProperty("role", name);
        role.add("permissions", new JsonArray());
        role.add("services", new JsonArray());
        AppTest.server().store().table("roles").add(role);
    }

    @Test
    public void hubOpensTheListOfTheStoresEmployees() {
        long storeId = StorePartnerLogin.boss("13800001411", "一号店");
        JsonObject e = new JsonObject();
        e.addProperty("memberId", "14111");
        e.addProperty("storeId", String.valueOf(storeId));
        e.addProperty("username", "赵师傅");
        e.addProperty("role", "技师");
        // The row is tied to the boss's store by storeId, which is how the list finds it.
        e.addProperty("bindingStatus", "1");
        AppTest.server().store().table("employees").add(e);

        EmployeeActivity hub = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        hub.findViewById(R.id.tv_go_employee).performClick();
        EmployeeManageActivity list = AppTest.next(hub);
        AppTest.waitFor(() -> AppTest.texts(list.getWindow().getDecorView()).contains("赵师傅"));
        // The header counts one employee for the one row added.
        assertTrue(AppTest.texts(list.getWindow().getDecorView()).contains("共1位员工"));
    }

    @Test
    public void addEmployeeChecksNameIdCardAndPhoneThenSavesWithARole() {
        // The store id that boss returns goes straight into role, so the form has a role to offer.
        role(StorePartnerLogin.boss("13800001412", "二号店"), "钣金");
        AddEmployeeActivity add = Robolectric.buildActivity(AddEmployeeActivity.class,
                new Intent().putExtra("EMPLOYEE_ADD", true)).setup().get();
        // With nothing filled in, the first check to fail is the name.
        add.findViewById(R.id.tv_action).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("钱师傅");
        ((EditText) add.findViewById(R.id.et_id_card)).setText("1234");
        add.findViewById(R.id.tv_action).performClick();
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_id_card)).setText("11010119900307123X");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("1390000");
        add.findViewById(R.id.tv_action).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900001412");
        add.findViewById(R.id.tv_gender).performClick();
        ViewText.clickInDialog("男");
        // The role picker needs the roles loaded from the server, so the test waits for the view
        // model's list before opening it.
        AppTest.waitFor(() -> add.getMViewModel().getRoleList().get() != null);
        add.findViewById(R.id.tv_role).performClick();
        ViewText.clickInDialog("钣金");
        add.findViewById(R.id.tv_action).performClick();
        AppTest.waitFor(add::isFinishing);
        // A fresh list screen loads from the server, so finding the name there shows the employee
        // was saved.
        EmployeeManageActivity list = Robolectric.buildActivity(EmployeeManageActivity.class).setup().get();
        AppTest.waitFor(() -> AppTest.texts(list.getWindow().getDecorView()).contains("钱师傅"));
    }

    @Test
    public void roleListShowsTheStoresRoles() {
        role(StorePartnerLogin.boss("13800001413", "三号店"), "技师");

        RoleManageActivity roles = Robolectric.buildActivity(RoleManageActivity.class).setup().get();
        AppTest.waitFor(() -> AppTest.texts(roles.getWindow().getDecorView()).contains("技师"));
    }

    @Test
    public void newRoleNeedsAPermissionAndIsSavedWithItsPrice() {
        long storeId = StorePartnerLogin.boss("13800001414", "五号店");
        RoleManageActivity roles = Robolectric.buildActivity(RoleManageActivity.class).setup().get();
        roles.findViewById(R.id.btn_confirm).performClick();
        AddRoleActivity add = AppTest.next(roles);
        ((EditText) add.findViewById(R.id.et_role)).setText("前台");
        ((EditText) add.findViewById(R.id.et_time_price)).setText("50");
        // Both pickers' data must be loaded before the permission picker can offer rows.
        AppTest.waitFor(() -> add.getMViewModel().getPermList().get() != null && add.getMViewModel().getServiceList().get() != null);
        // A role without a permission is refused.
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请选择角色权限", ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.tv_permission).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView rows = picker.findViewById(R.id.rv);
        AppTest.waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // Ticking the first row's checkbox selects its permission, and confirming writes that
        // permission's name into tv_permission.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imv_cb).performClick();
        picker.findViewById(R.id.btn_confirm).performClick();
        AppTest.waitFor(() -> "开单工作台".equals(((android.widget.TextView) add.findViewById(R.id.tv_permission)).getText().toString()));
        add.findViewById(R.id.btn_add).performClick();
        AppTest.waitFor(add::isFinishing);

        JsonObject role = AppTest.server().store().row("roles", "role", "前台");
        assertEquals(String.valueOf(storeId), role.get("storeId").getAsString());
        // The typed price comes back as the number 50.0, and the first permission is stored as the
        // id string "1".
        assertEquals(50.0, role.get("timePrice").getAsDouble(), 0);
        assertEquals("1", role.getAsJsonArray("permissions").get(0).getAsString());
    }

    @Test
    public void joinCodeOfTheStoreIsShownAndSaved() {
        StorePartnerLogin.boss("13800001415", "六号店");
        EmployeeActivity hub = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        hub.findViewById(R.id.tv_go_join).performClick();
        CompanyQRActivity qr = AppTest.next(hub);
        // A loaded QR drawable shows that the store's join code arrived, and its container is then
        // visible.
        AppTest.waitFor(() -> ((android.widget.ImageView) qr.findViewById(R.id.imv_code)).getDrawable() != null);
        assertEquals(android.view.View.VISIBLE, qr.findViewById(R.id.ll_code).getVisibility());
        com.lorvotia.store_partner.StoreTesting.tap(qr.getWindow().getDecorView(), "保存图片");
        // Tapping 保存图片 ends with the 保存成功 toast.
        AppTest.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
