package com.lorvotia.tormero.view.activity.loan;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorvotia.testing.AppTest;
import com.lorvotia.testing.ViewText;
import com.lorvotia.tormero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Ping An car-owner loan and car insurance (notes/jobs.md §11), from ARouter /car/loan and /car/insurance. */
@RunWith(RobolectricTestRunner.class)
public class PinganJobsTest {

    private static String text(Activity a) {
        return AppTest.texts(a.getWindow().getDecorView());
    }

    /** loan.car-loan, loan.share-logs: sharing the loan link records it; the record shows in the recent and full logs. */
    @Test
    public void shareLoanLinkIsLogged() {
        AppTest.login("13800000151", 1, 2);
        AppTest.server().store().user("13800000151").realName = "赵六";
        CarLoanActivity loan = ViewText.route("/car/loan");
        loan.findViewById(R.id.btn_action).performClick();
        List<JsonObject> shares = AppTest.server().store().table("loanShares");
        AppTest.waitFor(() -> shares.stream().anyMatch(s -> "赵六".equals(s.get("shareNickName").getAsString())));

        loan.goShareList();
        CarLoanInsuranceListActivity logs = AppTest.next(loan);
        logs.showToLoan(logs.findViewById(R.id.tv_toloan));
        AppTest.waitFor(() -> text(logs).contains("赵六"));
    }

    /** loan.car-insurance: a wrong plate is refused on the screen; a lead is saved and listed. */
    @Test
    public void insuranceLeadNeedsPlate() {
        AppTest.login("13800000152", 1, 2);
        CarInsuranceActivity insurance = ViewText.route("/car/insurance");
        View root = insurance.getWindow().getDecorView();
        ViewText.byHint(root, "请输入车主姓名").setText("孙七");
        ViewText.byHint(root, "请输入车主手机号").setText("13700001111");
        insurance.onResult("粤B1");
        ViewText.click(insurance, "提交");
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());

        insurance.onResult("粤B12345");
        ViewText.click(insurance, "提交");
        List<JsonObject> leads = AppTest.server().store().table("insuranceLeads");
        AppTest.waitFor(() -> leads.stream().anyMatch(l -> "粤B12345".equals(l.get("carNumber").getAsString())));
        AppTest.waitFor(() -> text(insurance).contains("孙七"));
    }
}
