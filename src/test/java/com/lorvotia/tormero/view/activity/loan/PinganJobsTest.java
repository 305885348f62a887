package com.lorvotia.tormero.view.activity.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Ping An car-owner loan and car insurance, from ARouter /car/loan and /car/insurance. */
@RunWith(RobolectricTestRunner.class)
public class PinganJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** loan.car-loan, loan.share-logs: sharing the loan link records it; it shows in the recent log and the 待放款 tab. */
    @Test
    public void shareLoanLinkIsLogged() {
        AppTest.login("13800000151", 1, 2);
        AppTest.server().store().user("13800000151").realName = "赵六";
        CarLoanActivity loan = ViewText.route("/car/loan");
        ViewText.click(loan, "立即分享");
        List<JsonObject> shares = AppTest.server().store().table("loanShares");
        AppTest.waitFor(() -> shares.stream().anyMatch(s -> "赵六".equals(s.get("shareNickName").getAsString())));

        CarLoanActivity again = ViewText.route("/car/loan");
        AppTest.waitFor(() -> text(again).contains("赵六"));
        ViewText.click(again, "查看全部记录");
        CarLoanInsuranceListActivity logs = AppTest.next(again);
        assertFalse(text(logs).contains("赵六"));
        ViewText.click(logs, "待放款");
        AppTest.waitFor(() -> text(logs).contains("赵六"));
    }

    /** loan.car-insurance: a wrong plate is refused on the screen; a lead is saved and shows in the recent list. */
    @Test
    public void insuranceLeadNeedsPlate() {
        AppTest.login("13800000152", 1, 2);
        CarInsuranceActivity insurance = ViewText.route("/car/insurance");
        View root = insurance.getWindow().getDecorView();
        ViewText.byHint(root, "请输入车主姓名").setText("孙七");
        ViewText.byHint(root, "请输入车主手机号").setText("13700001111");
        insurance.onResult("粤B1");   // as the plate keyboard hands its result back
        ViewText.click(insurance, "提交");
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());

        insurance.onResult("粤B12345");
        ViewText.click(insurance, "提交");
        AppTest.waitFor(insurance::isFinishing);
        JsonObject lead = AppTest.server().store().row("insuranceLeads", "carNumber", "粤B12345");
        assertEquals("孙七", lead.get("nickName").getAsString());

        CarInsuranceActivity again = ViewText.route("/car/insurance");
        AppTest.waitFor(() -> text(again).contains("孙七\n") && text(again).contains("13700001111"));
    }
}
