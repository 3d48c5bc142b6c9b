/*
 * Opens a teacher evaluation and an activity questionnaire by route, answers them and submits. A
 * finished evaluation reopened with isDone=true shows the chosen options checked and no submit
 * button. A questionnaire opened with teacherDone=true shows the teacher's rating and comment
 * after submitting. Submitting with a question unanswered shows a message and stores nothing in
 * either list.
 */
package com.renvizo.earlyEducation.codes.ui.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.renvizo.earlyEducation.R;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A teacher evaluation and an activity questionnaire opened by their routes; answer completeness. */
@RunWith(FreshProcessRunner.class)
public class EvaluateTest {
    /**
     * The route names the detail class and passes id and title as query parameters; the test later
     * adds &isDone=true to reopen it without a submit button.
     */
    private static final String EVALUATION = "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.evaluate."
            + "ActEvaluateDetail?id=64a1f0c2e4b0a1b2c3d4f401&title=发展评估";
    private static final String QUESTIONNAIRE = "rd.aty.ktapp://com.renvizo.earlyEducation.codes.ui.activity.evaluate."
            + "ActActivityEvaluateDetail?id=64a1f0c2e4b0a1b2c3d4f201&title=亲子音乐律动课&teacherDone=true";
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /** The user scrolls the list to its end. */
    private Device toEnd() {
        // Scrolls the current screen's recycler_view to its last item so the submit button at the
        // end is laid out and can be tapped; settle lets that layout run.
        RecyclerView list = device.current().findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return device.settle();
    }

    @Test
    public void answeredEvaluationShowsItsAnswers() {
        device = Device.signedIn("13800000000", "123456").route(EVALUATION);
        // One option is chosen for each of the evaluation's three questions.
        device.tap("优秀#1").tap("良好#2").tap("合格#3");
        // Submit is followed by two confirmations before the answers reach the store.
        toEnd().tap("提交").tap("确定").tap("确定");
        assertTrue(device.server.store.find("evaluateAnswers", "evaluateId", "64a1f0c2e4b0a1b2c3d4f401") != null);

        String detail = device.route(EVALUATION + "&isDone=true").screen();
        assertTrue(detail.contains("\"优秀\" (checked)") && detail.contains("\"良好\" (checked)")
                && detail.contains("\"合格\" (checked)"));
        assertTrue(!detail.contains("\"提交\""));
    }

    @Test
    public void answeredQuestionnaireShowsTheTeachersToo() {
        device = Device.signedIn("13800000000", "123456").route(QUESTIONNAIRE);
        // Each rating tap opens a choice; the two ratings answer the questionnaire's two
        // questions, matching the 2 answers stored.
        device.tap("点击评分").tap("非常积极").tap("点击评分").tap("偶尔交流");
        toEnd().tap("提交").tap("确定").tap("确定");
        String detail = device.screen();
        assertTrue(detail.contains("\"非常积极\"") && detail.contains("@id/iv_rating_teacher"));
        // The teacher's comment sits further down, so the list is scrolled to the end again before
        // it is read.
        assertTrue(toEnd().screen().contains("小米能跟着节奏拍手"));
        assertEquals(2, device.server.store.find("activitySelfAnswers", "activityId", "64a1f0c2e4b0a1b2c3d4f201")
                .getJSONArray("answers").size());
    }

    @Test
    public void everyQuestionMustBeAnswered() {
        device = Device.signedIn("13800000000", "123456").route(EVALUATION).tap("优秀#1").tap("良好#2");
        assertTrue(toEnd().tap("提交").screen().contains("还有题目未完成"));
        device.back().route(QUESTIONNAIRE).tap("点击评分").tap("非常积极");
        toEnd().tap("提交");
        assertTrue(device.screen().contains("还有题目未完成"));
        // Summing both lists shows that neither incomplete submission saved anything.
        assertEquals(0, device.server.store.list("evaluateAnswers").size() + device.server.store.list("activitySelfAnswers").size());
    }
}
