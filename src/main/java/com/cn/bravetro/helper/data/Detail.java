package com.cn.bravetro.helper.data;

/**
 * A book detail (title to size), or one question of a test: the test_question row (testId to score)
 * and its question row (question to answer, the right letter A to D). Unset text fields stay null,
 * and numbers default to 0.
 */
@SuppressWarnings("unused")
public final class Detail {
	public String title;
	public String author;
	public String description;
	public int level;
	public int size;
	public String testId;
	public int questionId;
	public String userAnswer;
	public String userAnswerReadable;
	/** 1 when userAnswer is right. */
	public int score;
	public String question;
	public String choiceA;
	public String choiceB;
	public String choiceC;
	public String choiceD;
	public String answer;
}
