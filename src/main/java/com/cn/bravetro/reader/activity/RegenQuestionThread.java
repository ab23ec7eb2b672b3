/*
 * Runs TestTable.regenerate with the fragment's maxId off the main thread. It then posts message 0
 * so the summary reloads and its dialog closes.
 */
package com.cn.bravetro.reader.activity;

final class RegenQuestionThread extends Thread{
	final RegenQuestionClickListener regenListener;
	RegenQuestionThread(RegenQuestionClickListener regenListener){
		this.regenListener = regenListener;
	}
	
	@Override
	public final void run() {
		regenListener.fragment.testTable.regenerate(regenListener.fragment.sysData.dbHelper.getDatabase(), regenListener.fragment.maxId);
		regenListener.fragment.handler.sendEmptyMessage(0);
	}
}
