/*
 * Covers two flows. The first asks a mailbox question and finds it under My questions and in its
 * detail page. The second uses the assistant chat, which suggests prompts for a keyword, answers a
 * chosen prompt and hands an unanswered word to the question form. Each flow is checked on screen
 * and in the server's mailboxQuestions and assistantMessages lists.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolMailbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.renvizo.earlyEducation.start.Device;
import com.renvizo.earlyEducation.start.FreshProcessRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The parents' mailbox with its questions, and the assistant's chat. */
@RunWith(FreshProcessRunner.class)
public class MailboxJobsTest {
    private Device device;

    @After
    public void stopServer() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * Path from sign-in to the mailbox, shared by both tests.
     */
    private Device mailbox() {
        return Device.signedIn("13800000000", "123456").tap("我的").tap("育儿信箱");
    }

    @Test
    public void askedQuestionShowsInMyQuestionsAndItsDetail() {
        device = mailbox();
        // A seeded question is already listed.
        assertTrue(device.screen().contains("\"问：宝宝几个月可以添加辅食？\""));
        // The path goes into the assistant and on to the question form, then submits with no text.
        device.tapId("goQuizTv").tapId("goMailboxTv").tap("提交");
        assertTrue(device.screen().contains("@id/toast_message \"请输入提问内容\""));
        // The empty submit adds nothing, so only the seeded question is stored.
        assertEquals(1, device.server.store.list("mailboxQuestions").size());

        // The counter shows the length against 300 but nothing caps it: a longer question is sent.
        String question = "宝宝不爱吃蔬菜怎么办？" + new String(new char[300]).replace('\0', '呀');
        device.type("questionEt", question);
        assertTrue(device.screen().contains("\"311/300\""));
        device.tap("提交");
        // A successful submit raises a dialog; its confirm leads back to the mailbox and on to My
        // questions.
        assertNotNull(device.dialog());
        device.tap("确定").back().tapId("myQuestionTv");
        // Index 1 is the new question, after the seeded one; it is stored in full.
        assertEquals(question, device.server.store.list("mailboxQuestions").getJSONObject(1).getString("question"));
        String mine = device.screen();
        // The seeded question already has an answer.
        assertTrue(mine.contains("\"问：中心周末开放吗？\"") && mine.contains("\"已回答\""));
        // The new question shows as unanswered.
        assertTrue(mine.contains("\"问：" + question + "\"") && mine.contains("\"未回答\""));

        device.tap("问：" + question);
        assertEquals(ActQaDetail.class, device.current().getClass());
        // An unanswered question's detail shows a placeholder answer.
        assertTrue(device.screen().contains("\"答：暂无回答\""));
    }

    @Test
    public void assistantPromptsAnswersAndHandsUnansweredToTheMailbox() {
        // Typing a keyword into the assistant's input lists matching prompts.
        device = mailbox().tapId("goQuizTv").type("inputEt", "宝宝");
        String prompts = device.screen();
        assertTrue(prompts.contains("@id/keywordTv \"宝宝夜里总是醒怎么办？\"") && prompts.contains("\"宝宝多大开始学说话？\""));
        // A prompt without the keyword is not offered.
        assertFalse(prompts.contains("亲子活动怎么报名"));

        device.tap("宝宝夜里总是醒怎么办？");
        // Tapping a prompt shows that prompt's stored answer in the chat.
        assertTrue(device.screen().contains("\"建立固定的睡前程序，白天保证足够活动，夜醒时先安抚不急于抱起，多数宝宝会逐渐学会接觉。\""));

        // A word with no stored answer is sent with the enter key.
        device.type("inputEt", "宝宝不爱吃蔬菜").enter("inputEt");
        JSONArray messages = device.server.store.list("assistantMessages");
        assertEquals(2, messages.size());
        // The prompt that was answered is logged first with status 1.
        assertEquals(1, messages.getJSONObject(0).getIntValue("status"));
        assertEquals("宝宝不爱吃蔬菜", messages.getJSONObject(1).getString("word"));
        // The unanswered word is logged with status 0.
        assertEquals(0, messages.getJSONObject(1).getIntValue("status"));

        device.tapId("goMailboxTv");
        assertEquals(ActAskQuestion.class, device.current().getClass());
        // The question form opens with the unanswered word already filled in.
        assertTrue(device.screen().contains("@id/questionEt \"宝宝不爱吃蔬菜\""));
    }
}
