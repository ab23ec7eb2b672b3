/*
 * Pairs a page of results with a total count; the no-argument constructor starts with an immutable
 * empty list and a count of zero.
 */
package cn.bmob.v3.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public final class PagedResult<T> implements Serializable{
	
	private List<T> results;
	private int count;
	
	public PagedResult(){
		results = Collections.<T>emptyList();
	}
	 
	public PagedResult(List<T> results, int count){
		this.results = results;
		this.count = count;
	}


}
