package com.lorvotia.store_partner.ui.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvotia.store_partner.R;
import com.lorvotia.testing.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** emp.hub, emp.list, emp.add-edit, emp.roles: the hub opens the employee list the server holds; the form checks its fields. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeTest {

    private static JsonObject role(long storeId) {
        JsonObject role = new JsonObject();
        role.addProperty("id", String.valueOf(AppTest.server().store().nextId("roles")));
        role.addProperty("storeId", String.valueOf(storeId));
        role.addProperty("role", "技师");
        role.add("permissions", new JsonArray());
        role.add("services", new JsonArray());
        AppTest.server().store().table("roles").add(role);
        return role;
    }

    @Test
    public void hubOpensTheListOfTheStoresEmployees() {
        AppTest.login("13800001411", 2, 2);
        EmployeeActivity hub = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        long storeId = AppTest.server().store().user("13800001411").storeId == null ? 0
                : AppTest.server().store().user("13800001411").storeId;
        JsonObject e = new JsonObject();
        e.addProperty("memberId", "14111");
        e.addProperty("storeId", String.valueOf(storeId));
        e.addProperty("username", "赵师傅");
        e.addProperty("role", "技师");
        e.addProperty("bindingStatus", "1");
        AppTest.server().store().table("employees").add(e);

        hub.findViewById(R.id.tv_go_employee).performClick();
        EmployeeManageActivity list = AppTest.next(hub);
        AppTest.waitFor(() -> AppTest.texts(list.getWindow().getDecorView()).contains("赵师傅"));
        assertTrue(AppTest.texts(list.getWindow().getDecorView()).contains("共1位员工"));
    }

    @Test
    public void addEmployeeChecksNameIdCardAndPhone() {
        AppTest.login("13800001412", 2, 2);
        AddEmployeeActivity add = Robolectric.buildActivity(AddEmployeeActivity.class,
                new Intent().putExtra("EMPLOYEE_ADD", true)).setup().get();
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
    }

    @Test
    public void roleListShowsTheStoresRoles() {
        AppTest.login("13800001413", 2, 2);
        RoleManageActivity roles = Robolectric.buildActivity(RoleManageActivity.class).setup().get();
        Long storeId = AppTest.server().store().user("13800001413").storeId;
        role(storeId == null ? 0 : storeId);
        roles = Robolectric.buildActivity(RoleManageActivity.class).setup().get();
        RoleManageActivity shown = roles;
        AppTest.waitFor(() -> AppTest.texts(shown.getWindow().getDecorView()).contains("技师"));
    }
}
