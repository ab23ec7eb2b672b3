/*
 * Wraps one table name and builds every SQL statement from it. query turns rows into Item objects
 * through BaseTable.getString, so missing text is "". Single-entry reads ask for one row at an
 * offset, and first returns null when none came back. format walks the HTML with WORD, copying
 * tags and entities untouched and blanking every n-th word.
 */
package com.cn.bravetro.helper.quiz;

import android.database.Cursor;
import android.text.Html;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sqlcipher.database.SQLiteDatabase;

import com.cn.bravetro.helper.data.Item;
import com.cn.bravetro.helper.data.Tag;

/**
 * Queries one table of the book in id order: the entries (id, title, content, sound, label,
 * favorite), or for queryMaxId a question table. An index is the zero-based position in id order.
 */
public final class MaxIdQuery {
	/** An HTML tag or entity, left as it is, or an English word. */
	private static final Pattern WORD = Pattern.compile("<[^>]*>|&#?\\w+;|[A-Za-z][A-Za-z']*");
	/**
	 * The name is put into the SQL text as it stands, so it must be an existing table's name.
	 */
	private final String table;

	public MaxIdQuery(String table) {
		this.table = table;
	}

	/**
	 * The highest id, 0 for an empty table.
	 */
	public final int queryMaxId(SQLiteDatabase db) {
		return BaseTable.queryInt(db, "select max(id) from " + table);
	}

	public final int getCount(SQLiteDatabase db) {
		return BaseTable.queryInt(db, "select count(*) from " + table);
	}

	public final int getFavoriteCount(SQLiteDatabase db) {
		return BaseTable.queryInt(db, "select count(*) from " + table + " where favorite = 1");
	}

	/**
	 * Returns null past the last entry, as the other single-entry queries do.
	 */
	public final Item getContent(SQLiteDatabase db, int index) {
		return first(query(db, "", index, 1));
	}

	public final Item getFavoriteContent(SQLiteDatabase db, int index) {
		// index counts only favourite entries: index 0 is the favourite with the lowest id.
		return first(query(db, "where favorite = 1", index, 1));
	}

	public final Item getContentById(SQLiteDatabase db, int id) {
		return first(query(db, "where id = ?", 0, 1, String.valueOf(id)));
	}

	public final Item getLabelContent(SQLiteDatabase db, int index, String label) {
		return first(query(db, "where label = ?", index, 1, label));
	}

	/**
	 * One page of entries for the title list.
	 */
	public final List<Item> list(SQLiteDatabase db, int offset, int limit) {
		return query(db, "", offset, limit);
	}

	/**
	 * Entries whose title, or content's text as the page shows it (no tags), contains keyword,
	 * ignoring case.
	 */
	@SuppressWarnings("deprecation")
	public final List<Item> search(SQLiteDatabase db, String keyword) {
		String key = keyword.toLowerCase();
		List<Item> ret = new ArrayList<Item>();
		// Limit -1 means no limit in SQLite, so every entry is read here and filtered in Java
		// rather than in SQL.
		for (Item item : query(db, "", 0, -1)) {
			// Both sides are lower-cased with the default locale. fromHtml drops the tags, so
			// markup never matches.
			if (item.title.toLowerCase().contains(key) || Html.fromHtml(item.content).toString().toLowerCase().contains(key)) {
				ret.add(item);
			}
		}
		return ret;
	}

	/**
	 * Each label with its number of entries, in the order labels first appear.
	 */
	public final List<Tag> listLabels(SQLiteDatabase db) {
		List<Tag> ret = new ArrayList<Tag>();
		Cursor cursor = db.rawQuery("select label, count(*) num from " + table
				+ " where label != '' group by label order by min(id)", null);
		while (cursor.moveToNext()) {
			Tag tag = new Tag();
			tag.label = cursor.getString(0);
			tag.count = cursor.getInt(1);
			ret.add(tag);
		}
		cursor.close();
		return ret;
	}

	/**
	 * Stores the entry's favourite mark and sets it on item.
	 */
	public final void setFavorite(SQLiteDatabase db, Item item, boolean favorite) {
		// Stored as 1 or 0, matching the == 1 test in query.
		db.execSQL("update " + table + " set favorite = ? where id = ?", new Object[] { favorite ? 1 : 0, item.id });
		item.favorite = favorite;
	}

	/**
	 * The page with every English word blanked, for recalling it from the Chinese.
	 */
	public final String formatLocked(Item item) {
		return format(item, 1);
	}

	/**
	 * The page with every holes-th English word blanked; holes 0 or less blanks none.
	 */
	public final String formatWithHoles(Item item, int holes) {
		return format(item, holes);
	}

	/**
	 * Bold title (when there is one) over the content. Only text outside tags is blanked, letter by
	 * letter, so word lengths still show.
	 */
	private static String format(Item item, int every) {
		StringBuffer sb = new StringBuffer();
		Matcher m = WORD.matcher(item.content);
		int n = 0;
		while (m.find()) {
			String s = m.group();
			if (Character.isLetter(s.charAt(0)) && every > 0 && ++n % every == 0) {
				s = s.replaceAll("[A-Za-z]", "_");
			}
			// quoteReplacement keeps any $ or \ in the match literal.
			m.appendReplacement(sb, Matcher.quoteReplacement(s));
		}
		m.appendTail(sb);
		// The title is never blanked.
		return (item.title.length() == 0 ? "" : "<b>" + item.title + "</b><br/>") + sb;
	}

	private List<Item> query(SQLiteDatabase db, String where, int offset, int limit, String... args) {
		List<Item> ret = new ArrayList<Item>();
		// The clause is limit offset,count: list(db, 40, 20) returns the 41st to 60th entries by
		// id.
		Cursor cursor = db.rawQuery("select * from " + table + " " + where + " order by id limit " + offset + ","
				+ limit, args);
		while (cursor.moveToNext()) {
			Item item = new Item();
			item.id = cursor.getInt(cursor.getColumnIndex("id"));
			item.title = BaseTable.getString(cursor, "title");
			item.content = BaseTable.getString(cursor, "content");
			item.sound = BaseTable.getString(cursor, "sound");
			item.label = BaseTable.getString(cursor, "label");
			// Any stored value other than 1 reads as false.
			item.favorite = cursor.getInt(cursor.getColumnIndex("favorite")) == 1;
			ret.add(item);
		}
		cursor.close();
		return ret;
	}

	private static Item first(List<Item> items) {
		return items.isEmpty() ? null : items.get(0);
	}
}
