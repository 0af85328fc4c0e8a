/*
 * Uploads the pending records of a KirkFile to a remote host over TLS, one line per record. send
 * counts the new records first, then opens a socket through a replaceable SocketFactory. It then
 * repeatedly peeks at the oldest record, writes and flushes it, and only afterwards removes it
 * with pollFirst. Because removal follows a flushed write, a record whose write throws an
 * IOException stays in the file for the next send.
 */
package com.renvalio.kirk;

import android.net.SSLCertificateSocketFactory;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.net.ssl.SSLSocket;

public class KirkLogSender {

    public static final String TAG = "KirkLogSender";
    private final KirkFile file;
    private final SocketFactory socketFactory;

    public KirkLogSender(KirkFile file) {
        this(file, new SocketFactory());

    }

    /**
     * Lets a different SocketFactory be supplied in place of the default one built by the
     * single-argument constructor.
     */
    public KirkLogSender(KirkFile file, SocketFactory socketFactory) {
        this.file = file;
        this.socketFactory = socketFactory;
    }

    public KirkFile getKirkFile() {
        return file;
    }


    public void send(String address) {
        long numberOfNewLogs = file.countNewLogs();
        // A count of zero or less returns before any connection is attempted.
        if (numberOfNewLogs <= 0L) return;
        SSLSocket socket = null;
        try {
            socket = socketFactory.connect(address);
        } catch (Exception e) {
            if (Kirk.isDebugEnabled()) {
                String message = "[FAIL SEND] " + e.toString();
            }
            return;
        }

        if (socket == null) {
            return;
        }

        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
            if (Kirk.isDebugEnabled()) {
                String message = "[BEGIN SEND] " + "sending " + numberOfNewLogs + " logs" ;
            }
            String nextRecord;
            // The loop is bounded by the count taken at the start, so records added during sending
            // wait for a later call. For example, a count of 3 sends at most three records, and
            // stops earlier if peekFirst returns null or an empty string.
            for (int i = 0; i < numberOfNewLogs; i++) {
                nextRecord = file.peekFirst();
                if (TextUtils.isEmpty(nextRecord)) {
                    break;
                } else {
                    writer.write(nextRecord, 0, nextRecord.length());
                    writer.newLine();
                    writer.flush();
                    if (Kirk.isDebugEnabled()) {
                        String message = "[SENT] " + nextRecord;
                    }
                    file.pollFirst();
                }
            }
            writer.flush();
        } catch (IOException e) {
            boolean debugEnabled = Kirk.isDebugEnabled();
        } finally {
            // The socket is closed whether the loop finishes, breaks or throws.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                    boolean debugEnabled = Kirk.isDebugEnabled();
                }
            }
        }
    }


    static class SocketFactory {

        public SSLSocket connect(String address) throws IOException {
            // Connects to the fixed port 3515. The 1000 passed to getDefault is the handshake
            // timeout in milliseconds, and the null means no session cache.
            SSLSocket socket = (SSLSocket) SSLCertificateSocketFactory.getDefault(1000, null).createSocket(address, 3515);
            String[] protocols = {"TLSv1.2"};
            String[] ciphers = {"ECDHE-RSA-AES256-SHA"};
            // Only TLS 1.2 and the single listed suite are enabled, so the handshake fails unless
            // the server accepts both.
            socket.setEnabledProtocols(protocols);
            socket.setEnabledCipherSuites(ciphers);
            socket.setNeedClientAuth(false);
            socket.setUseClientMode(true);
            socket.setEnableSessionCreation(true);
            // Running the handshake here makes a failed handshake throw from connect, which send
            // catches and turns into an early return.
            socket.startHandshake();
            return socket;
        }
    }
}
