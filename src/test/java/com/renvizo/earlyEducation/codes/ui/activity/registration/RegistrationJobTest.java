/*
 * Fills in the enrolment registration form: the child's page first, then the parents' page. Checks
 * the register object stored on the first kid at the server, and that the form reads back what was
 * saved. Also covers the checks that block the child's page and the parents' page, and shows that
 * nothing is stored while either page fails.
 */
package com.renvizo.earlyEducation.codes.ui.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The enrolment registration form, the child's page and the parents' page. */
@RunWith(FreshProcessRunner.class)
public class RegistrationJobTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * The register object of the first kid. It is null until a form has been completed, which the
     * refusal test relies on.
     */
    private JSONObject stored() {
        return device.server.store.list("kids").getJSONObject(0).getJSONObject("register");
    }

    /** Me → registration, the child's page completed (it opens filled from the child's record). */
    private Device childPageDone() {
        // The child's page opens already filled from the kid record, so only the choice fields and
        // the contact number are set here.
        return Device.signedIn("13800000000", "123456").tap("我的").tap("入园幼儿登记表")
                .tap("是否独生子女").tap("是").tap("健康状况").tap("健康")
                .typeAt("联系方式", "13800000000");
    }

    @Test
    public void submittedFormIsStoredAndReadBack() {
        // Both parent sections use the same phone label, so the mother's phone is reached with the
        // #2 suffix.
        device = childPageDone().tap("下一步")
                .typeAt("父亲姓名", "李大明").typeAt("联系电话", "13800000001")
                .typeAt("母亲姓名", "王丽").typeAt("联系电话#2", "13800000002").tap("完成");
        // Finishing the form offers a binding step; declining it leads back to the main activity.
        assertTrue(device.screen().contains("是否前去绑定"));
        device.tap("暂不需要");
        assertEquals(MainActivity.class, device.current().getClass());
        assertEquals("李大明", stored().getString("dadName"));
        assertEquals("13800000002", stored().getString("momMobile"));
        // The yes choice for only child is stored as 1.
        assertEquals(1, stored().getIntValue("onlyChild"));
        // The ID number was never typed; it comes from the prefilled kid record.
        assertEquals("110101202409100027", stored().getString("identificationId"));

        // The child's page reads back complete, so it goes on to the parents' page.
        device.tap("入园幼儿登记表").tap("下一步");
        assertTrue(device.screen().contains("\"母亲姓名\"\n  EditText @id/et_input_edit \"王丽\""));
    }

    @Test
    public void requiredFieldsAndParentMobilesAreChecked() {
        // Clearing the name is enough to block the child's page as incomplete.
        device = childPageDone().typeAt("姓名", "").tap("下一步");
        assertTrue(device.screen().contains("请完善宝宝信息！"));
        // This ID number differs from the accepted one only in its final check character, so it
        // fails the format check rather than the completeness check.
        device.typeAt("姓名", "李小米").typeAt("身份证号码", "110101202409100028").tap("下一步");
        assertTrue(device.screen().contains("身份证格式不正确！"));

        // An empty parents' page is refused first on the father's name.
        device.typeAt("身份证号码", "110101202409100027").tap("下一步").tap("完成");
        assertTrue(device.screen().contains("请输入父亲的姓名"));
        // The mother's phone here has 10 digits, one short of the father's 11, so only her number
        // is reported as badly formatted.
        device.typeAt("父亲姓名", "李大明").typeAt("联系电话", "13800000001")
                .typeAt("母亲姓名", "王丽").typeAt("联系电话#2", "1380000002").tap("完成");
        assertTrue(device.screen().contains("母亲的电话格式不正确"));
        assertEquals(ActParentForm.class, device.current().getClass());
        // The form stays on the parents' page and no register object reaches the server.
        assertNull(stored());
    }
}
