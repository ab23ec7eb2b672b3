/*
 * Describes a stored file by its url; getFullUrl returns the url unchanged when it contains an
 * http or https scheme anywhere, and otherwise prefixes the file host stored under "file" in
 * PreferenceStore.
 */
package cn.bmob.v3.model;

import android.content.Context;

import java.io.Serializable;

import util.PreferenceStore;

/**
 * 文件类型<br>
 * 
 */
public final class CloudFile implements Serializable{
	
	protected String url;
	
    /** 文件缓存总量上限为200M **/
    static int maxTotalSize = 200  *  1024 * 1024;
    
    /** 单个缓存文件上限为10M **/
    static int maxCacheSize = 10  *  1024 * 1024;
    
    public String getFullUrl(Context ctx) {
		String fullUrl = "";
		
		if (url.contains("http://") || url.contains("https://")){
			fullUrl = url;
		} else {
			PreferenceStore store = new PreferenceStore(ctx);
			String host = store.getString("file", "http://file.backend.example");
			fullUrl = host + "/" + url;
		}
        
        return fullUrl;
    }

}
