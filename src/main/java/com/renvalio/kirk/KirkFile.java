/*
 * Persists log strings as a first-in, first-out queue in one Paper book. write stores each record
 * under log-N at counter plus one, and pollFirst removes the entry at pointer and advances it.
 */
package com.renvalio.kirk;

import com.esotericsoftware.kryo.KryoException;

import io.paperdb.Book;
import io.paperdb.Paper;

public class KirkFile {

    private final Book book;
    public KirkFile() {
        this(Paper.book("log"));
    }

    public KirkFile(Book paperInstance) {
        this.book = paperInstance;

    }


    /**
     * Starting empty, counter 0 and pointer 1 give 0. Two writes raise counter to 2 and give 2.
     * One poll moves pointer to 2 and gives 1.
     */
    public long countNewLogs() {
        // the pointer is the index of the next unsent log, the counter the index of the last written one
        return book.read("counter", 0L) - book.read("pointer", 1L) + 1L;
    }

    public String peekFirst() {
        long pointer = book.read("pointer", 1L);
        String logKey = "log-" + pointer;
        return book.exist(logKey) ? book.<String>read(logKey) : null;
    }

    public String pollFirst() {
        long pointer = book.read("pointer", 1L);
        String logKey = "log-" + pointer;
        if (book.exist(logKey)) {
            String record = book.read(logKey);
            book.delete(logKey);
            book.write("pointer", pointer + 1L);
            return record;
        }
        return null;
    }

    public void write(String record) {
        long id = book.read("counter", 0L) + 1L;
        try {
            book.write("log-" + id, record);
            // The counter is advanced only after the record is stored, so a caught KryoException
            // leaves the count unchanged.
            book.write("counter", id);
        } catch (KryoException e){
            String message = e.getMessage();
        }
    }
}
