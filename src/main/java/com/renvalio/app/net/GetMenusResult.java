/*
 * Parses a JSON object response into the list of Menu entries under its Menus key. The constructor
 * walks the top-level keys. It lets the entity reader the provider returns for Menu fill a new
 * list, then stores it through setMenus.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.internal.util.JsonReader;
import com.norterex.mechanoid.internal.util.JsonToken;
import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.ServiceResult;
import com.norterex.mechanoid.util.Closeables;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class GetMenusResult extends ServiceResult{
	private List<Menu> menus;

	public GetMenusResult(JsonEntityReaderProvider readerProvider, InputStream inputStream) throws IOException{
		JsonReader reader = null;

		// A null stream skips all reading, and getMenus then returns null.
		if(inputStream != null){
			try{
				reader = new JsonReader(new BufferedReader(new InputStreamReader(inputStream, Charset.defaultCharset())));

				reader.beginObject();
				while(reader.hasNext()){
					String name = reader.nextName();

					// JSON null values are consumed without calling any setter, so menus keeps its
					// prior value.
					if(reader.peek() == JsonToken.NULL){
						reader.skipValue();
						continue;
					}

					// A repeated Menus key replaces the list read before it.
					if(name.equals("Menus")){
						List<Menu> items = new ArrayList<Menu>();
						readerProvider.get(Menu.class).readList(reader, items);
						this.setMenus(items);
					}else{
						// Every other key is skipped whole so unknown fields do not disturb the
						// parse.
						reader.skipValue();
					}
				}

				reader.endObject();

			}finally{
				Closeables.closeSilently(reader);
			}

		}
	}

	public List<Menu> getMenus() {
		return menus;
	}

	public void setMenus(List<Menu> menus) {
		this.menus = menus;
	}
}
