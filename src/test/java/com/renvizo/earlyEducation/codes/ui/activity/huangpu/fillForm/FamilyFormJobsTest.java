/*
 * Covers the online application end to end. It fills the child, address and guardian forms,
 * uploads both household-register photos through the gallery picker, submits, and then reads the
 * resulting familyForm and isAudit back from the server store. Other tests skip the UI and plant a
 * submitted form with submitted(). They use it to check the family-info screen and how each
 * isAudit value routes the next sign-in. They also check the forms' refusals in the order the
 * screens raise them. fillAddresses and fillGuardianAndRemarks are public and return the Device,
 * so OfflineCheckInJobTest chains the same steps after its own child form.
 */
package com.renvizo.earlyEducation.codes.ui.activity.huangpu.fillForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvizo.earlyEducation.codes.ui.activity.MainActivity;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The child's and the guardians' forms, the online application with the
 * household-register photos and its audit, and the family info; then the forms' checks and the
 * routing by audit state.
 */
@RunWith(FreshProcessRunner.class)
public class FamilyFormJobsTest {
    /**
     * Null until a test assigns it; stopServer relies on that to skip tests that failed before a
     * device existed.
     */
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /** The unbound account, signed in: the binding screen. */
    private JSONObject user() {
        // Looked up again on every call, so each assertion sees the store's current object rather
        // than a copy taken earlier in the test.
        return device.server.store.find("users", "mobile", "13800000001");
    }

    /** The household address (the area is preset), the current address, then the next step. */
    public static Device fillAddresses(Device d) {
        // Must be called on the address step, right after the child form. The street is picked
        // before its committee. "#2" targets the second control labelled with the area, because
        // the first is the preset household area. The numbered et_input_edit fields are the step's
        // text inputs by position.
        return d.tap("街道").tap("外滩街道").tap("居委会").tap("中山东居委会")
                .type("et_input_edit#3", "黄浦区中山东一路1号")
                .tap("区域#2").tap("城东区").type("et_input_edit#4", "城东区和平路30号")
                .tap("下一步");
    }

    /** One complete guardian, the next step, and the remarks (all optional) done. */
    public static Device fillGuardianAndRemarks(Device d) {
        // Expects the guardian step to be showing. Only one guardian is filled, which is the least
        // the form accepts, and the remarks step is finished without input.
        return d.type("et_input_edit#1", "陈大明").type("et_input_edit#2", "13911112222")
                .tap("性别").tap("男").tap("与宝宝关系").tap("爸爸").tap("下一步")
                .tap("完成");
    }

    @Test
    public void onlineApplicationFromBindingToAuditWait() {
        device = Device.signedIn("13800000001", "123456")
                .type("item_account_layer/et_input_edit", "陈小乐")
                .type("item_code_layer/et_input_edit", "310106202308080054").tapId("tv_btn");
        fillGuardianAndRemarks(fillAddresses(device));
        assertEquals(ActOnlineApplyHost.class, device.current().getClass());
        // The host lists each step with its state, so a completed family step proves the three
        // forms were saved before any upload.
        assertTrue(device.screen().contains("\"填写家庭信息\"\n  TextView @id/tv_state \"已完成\""));

        // Both photo slots must be filled and saved before 提交 (submit). 确定 then confirms the
        // submission dialog.
        device.tap("上传户口本").tapId("add_owner_layer/iv_default_bg").tap("从相册选择").pick("src/main/res/drawable/bg_huzhu.png")
                .tapId("add_baby_layer/iv_default_bg").tap("从相册选择").pick("src/main/res/drawable/bg_baobao.png")
                .tap("保存").tap("提交").tap("确定");
        JSONObject form = user().getJSONObject("familyForm");
        assertEquals(0, user().getIntValue("isAudit"));
        assertEquals("陈小乐", form.getString("name"));
        assertEquals("黄浦区中山东一路1号", form.getString("hujiAddress"));
        assertEquals("13911112222", form.getJSONArray("guardians").getJSONObject(0).getString("mobile"));
        // The photo is stored as a URL under the server's file path, so the upload went to the
        // server before the form was submitted.
        assertTrue(form.getString("kidPage").startsWith(device.server.baseUrl() + "file/"));
        assertEquals(MainActivity.class, device.current().getClass());

        // Under review, the next launch asks to sign in again, and the sign-in leads to the wait.
        device.relaunch().tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13800000001")
                .type("item_password_layer/et_input_edit", "123456").tapId("tv_btn")
                .tap("活动");
        assertTrue(device.screen().contains("审核中"));
    }

    /** The form kept on the server for the unbound account, as an application leaves it. */
    private void submitted(int isAudit) {
        // Writes the form straight into the store, as a submitted application leaves it. It has to
        // run after Device.start() and before sign-in, so the app's first fetch already sees it.
        // Ids and codes are kept as the server stores them, not as display text.
        user().put("familyForm", JSON.parseObject("{\"name\":\"陈小乐\",\"identificationId\":\"310106202308080054\","
                + "\"gender\":2,\"hujiAreaCode\":\"310106\",\"hujiStreetId\":\"64a1f0c2e4b0a1b2c3d4e803\","
                + "\"hujiCommitteeId\":\"64a1f0c2e4b0a1b2c3d4e904\",\"hujiAddress\":\"黄浦区中山东一路1号\","
                + "\"nowAreaCode\":\"110101\",\"nowAddress\":\"城东区和平路30号\",\"appStatus\":1,\"guardians\":"
                + "[{\"name\":\"陈大明\",\"mobile\":\"13911112222\",\"gender\":2,\"relation\":1}]}"));
        user().put("isAudit", isAudit);
    }

    @Test
    public void familyInfoShowsWhatWasSubmitted() {
        device = Device.start();
        submitted(0);
        device.tapId("tv_btn_sure").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13800000001")
                .type("item_password_layer/et_input_edit", "123456").tapId("tv_btn")
                .tap("活动").tap("查看家庭信息");
        assertEquals(ActFamilyInfo.class, device.current().getClass());
        String screen = device.screen();
        // The form holds only ids and codes, so these rows prove the screen resolves them to
        // names. For example, hujiStreetId …e803 must show as 外滩街道 and nowAreaCode 110101 as 城东区.
        for (String row : new String[]{"宝贝姓名：陈小乐", "户籍街道：外滩街道", "户籍居委：中山东居委会", "现住区域：城东区",
                "亲属姓名：陈大明", "联系电话：13911112222"}) {
            assertTrue(screen, screen.contains(row));
        }
    }

    @Test
    public void formsRefuseMissingFieldsABadNumberAndIncompleteGuardians() {
        // A failed binding leads to the application, whose form takes the name and number typed.
        device = Device.signedIn("13800000001", "123456")
                .type("item_account_layer/et_input_edit", "王小明")
                .type("item_code_layer/et_input_edit", "110101202303150034").tapId("tv_btn")
                .tap("申请登记").tap("填写家庭信息").tap("下一步");
        assertTrue(device.screen().contains("请完善宝宝信息！"));
        // The new number differs from the one typed at binding only in its last digit and is
        // refused as malformed. Restoring the original number at 185 lets the step pass.
        device.type("et_input_edit#2", "110101202303150035").tap("下一步");
        assertTrue(device.screen().contains("身份证格式不正确！"));
        device.type("et_input_edit#2", "110101202303150034").tap("性别").tap("男");
        fillAddresses(device).tap("下一步");
        assertTrue(device.screen().contains("请完善监护人信息！"));

        // Twelve digits are typed, but the field keeps only the first eleven and shows the
        // length-limit notice.
        device.type("et_input_edit#2", "139111122223");
        String screen = device.screen();
        assertTrue(screen, screen.contains("\"13911112222\"") && screen.contains("已达到字数上限"));
        // Adding and then deleting a guardian must leave the form at one guardian, with no second
        // block left on screen.
        device.tap("添加监护人").tapId("iv_delete_icon");
        assertTrue(!device.screen().contains("监护人2"));
        // The second guardian's inputs continue the numbering (#3, #4), and its pickers are the
        // second controls with those labels.
        device.tap("添加监护人").type("et_input_edit#1", "陈大明").tap("性别").tap("男").tap("与宝宝关系").tap("爸爸")
                .type("et_input_edit#3", "李小花").type("et_input_edit#4", "13922223333")
                .tap("性别#2").tap("女").tap("与宝宝关系#2").tap("妈妈").tap("下一步");
        assertEquals(ActFillRemarkInfoForm.class, device.current().getClass());
    }

    @Test
    public void auditStateRoutesTheNextSignIn() {
        device = Device.start();
        // A state of 2 with a verifyCause is expected to show as not approved, together with the
        // cause text.
        submitted(2);
        user().put("verifyCause", "户口本照片不清晰");
        device.tapId("tv_btn_sure").tapId("tv_btn_login")
                .type("item_account_layer/et_input_edit", "13800000001")
                .type("item_password_layer/et_input_edit", "123456").tapId("tv_btn")
                .tap("活动");
        String screen = device.screen();
        assertTrue(screen, screen.contains("审核未通过") && screen.contains("户口本照片不清晰"));

        device.tap("重新填写");
        // Choosing to refill is sent to the server, which stores state 5. A relaunch then reopens
        // the application host instead of the main tabs.
        assertEquals(5, user().getIntValue("isAudit"));
        assertEquals(ActOnlineApplyHost.class, device.current().getClass());
        device.relaunch();
        assertEquals(ActOnlineApplyHost.class, device.current().getClass());
    }
}
