/*
 * Creates quiz tests in a SQLCipher database and reads them back. createTest builds a TestInfo
 * whose id is a random UUID and whose name is the current timestamp. It inserts one test row, then
 * one test_question row for each of 20 random question ids. listTests pages through the test rows,
 * newest name first, and countTests counts them. With a null database, every method skips the SQL:
 * createTest still returns an unsaved TestInfo, listTests returns null and countTests returns 0.
 */
package com.cn.bravetro.helper.quiz;

import android.database.Cursor;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import net.sqlcipher.database.SQLiteDatabase;

import com.cn.bravetro.helper.data.TestInfo;

/**
 * 处理Test，TestQuestion相关数据表
 */
public final class TestService extends BaseTable {
    /**
     * 随机抽题
     */
    public static TestInfo createTest(SQLiteDatabase db, int maxId, int questionType) {
        TestInfo testInfo = new TestInfo();
        testInfo.id = UUID.randomUUID().toString();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The name pattern runs from year down to seconds with fixed-width fields, so sorting
        // names as text is also time order; listTests relies on this with "order by name desc".
        testInfo.name = format.format(calendar.getTime());
        testInfo.status = 0;
        // Kept equal to the 20-element array that randomQuestionIds returns, so the stored count
        // matches the number of test_question rows.
        testInfo.questionCount = 20;
        testInfo.type = questionType;

        // The test row goes in before its question rows, and both use the same testInfo.id as the
        // link.
        if (db != null) {
            String sql = "INSERT INTO test (id, name, question_count, status, type)VALUES ('" + testInfo.id + "','"
                    + testInfo.name + "', " + testInfo.questionCount + ", " + testInfo.status + ", " + testInfo.type
                    + ")";
            Log.d("TestService", sql);
            db.execSQL(sql);
        }

        // Each id is drawn on its own in 1..maxId, so the same id can appear more than
        // once in one test.
        int[] questionIds = randomQuestionIds(maxId);
        for (int i = 0; i < questionIds.length; i++) {
            String testId = testInfo.id;
            if (db != null) {
                String sql = "INSERT INTO test_question (test_id, question_id)VALUES ('" + testId + "', "
                        + questionIds[i] + ")";
                Log.d("TestQuestionService", sql);
                db.execSQL(sql);
            }
        }

        return testInfo;
    }

    public static List<TestInfo> listTests(SQLiteDatabase db, int page) {
        // A null database gives null rather than an empty list, so callers must check for null
        // before iterating.
        List<TestInfo> ret = null;
        if (db != null) {
            ret = new ArrayList<TestInfo>();
            int limit = 11;
            // Pages are 0-based, with 11 rows each: page 0 reads rows 1 to 11, and page 2 skips 22
            // rows (offset 22). SQLite reads "limit 22,11" as offset 22, count 11.
            int offset = page * limit;
            StringBuilder sb = new StringBuilder();
            sb.append("select * from ").append("test");
            sb.append(" order by name desc limit ").append(offset).append(",").append(limit);
            String sql = sb.toString();
            Log.d("TestService", sql);
            Cursor cursor = db.rawQuery(sql, null);
            TestInfo info = null;
            while (cursor.moveToNext()) {
                info = new TestInfo();
                info.id = getString(cursor, "id");
                info.name = getString(cursor, "name");
                info.questionCount = cursor.getInt(cursor.getColumnIndex("question_count"));
                info.status = cursor.getInt(cursor.getColumnIndex("status"));
                // score, time and time_readable are not set by createTest's insert, so they hold
                // whatever the table gives for a new row until something updates it.
                info.score = cursor.getInt(cursor.getColumnIndex("score"));
                info.time = cursor.getInt(cursor.getColumnIndex("time"));
                info.timeReadable = getString(cursor, "time_readable");
                info.type = cursor.getInt(cursor.getColumnIndex("type"));
                ret.add(info);
            }
            cursor.close();
        }
        return ret;
    }

    /**
     * Returns 20 ids in 1..maxId. For example, with maxId 500, random*500 is in
     * [0,500), plus 1 is [1,501), and truncation gives 1..500. A maxId of 0 gives all 1s.
     */
    private static int[] randomQuestionIds(int maxId) {
        int[] ret = new int[20];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = (int) (1 + Math.random() * maxId);
        }
        return ret;
    }

    @Override
    public final String getTableName() {
        return "test";
    }

    @Override
    public final int countTests(SQLiteDatabase db) {
        int ret = 0;
        if (db != null) {
            String sql = "select count(*) num from " + "test";
            Log.d("TestService", sql);

            Cursor cursor = db.rawQuery(sql, null);
            if (cursor.moveToNext()) {
                ret = cursor.getInt(cursor.getColumnIndex("num"));
            }
            cursor.close();
        }
        return ret;
    }
}
