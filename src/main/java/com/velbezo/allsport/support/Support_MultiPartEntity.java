/*
 * Builds a multipart/form-data request body in an in-memory buffer and hands it to the Apache HTTP
 * client as an entity. The constructor picks a random 30-character boundary. Each addPart appends
 * a boundary line, the part headers and the stream's bytes. The closing boundary is appended the
 * first time getContentLength, writeTo or getContent runs. Bytes from any addPart after that call
 * would follow the closing boundary, so every part must be added before the entity is read.
 */
package com.velbezo.allsport.support;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * A multipart/form-data request body, built in memory. Each addPart adds a file part read from
 * the stream given.
 */
public class Support_MultiPartEntity implements HttpEntity {

	/**
	 * The boundary alphabet is a dash, an underscore, the digits and the ASCII letters, 64
	 * characters in all.
	 */
	private static final char[] MULTIPART_CHARS = "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

	private final String boundary;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * These flags make the opening and the closing boundary each written at most once.
	 */
	private boolean isSetFirst = false;
	private boolean isSetLast = false;

	public Support_MultiPartEntity() {
		StringBuilder buf = new StringBuilder();
		Random rand = new Random();
		for (int i = 0; i < 30; i++) {
			buf.append(MULTIPART_CHARS[rand.nextInt(MULTIPART_CHARS.length)]);
		}
		boundary = buf.toString();
	}

	private void writeFirstBoundaryIfNeeds() throws IOException {
		if (!isSetFirst) {
			out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
		}
		isSetFirst = true;
	}

	private void writeLastBoundaryIfNeeds() {
		if (isSetLast) {
			return;
		}
		try {
			out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		isSetLast = true;
	}

	/** Adds the stream's bytes as a file part named key, with the file name given. */
	public void addPart(final String key, final String fileName, final InputStream fin) {
		try {
			// A second or later part first ends the previous part's data with CRLF and a boundary
			// line. With two parts and boundary B the buffer reads "--B", headers, data, "--B",
			// headers, data, and then "--B--" once closed.
			if (isSetFirst) {
				out.write(("\r\n--" + boundary + "\r\n").getBytes("UTF-8"));
			}
			writeFirstBoundaryIfNeeds();
			String type = "Content-Type: application/octet-stream\r\n";
			out.write(("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + fileName + "\"\r\n").getBytes("UTF-8"));
			out.write(type.getBytes("UTF-8"));
			out.write("Content-Transfer-Encoding: binary\r\n\r\n".getBytes("UTF-8"));

			final byte[] tmp = new byte[4096];
			int l;
			while ((l = fin.read(tmp)) != -1) {
				out.write(tmp, 0, l);
			}
			out.flush();
		} catch (IOException e) {
			// A read failure is rethrown unchecked, so the caller gets no declared exception; the
			// finally block closes the stream in both cases.
			throw new RuntimeException("Failed to read part " + key, e);
		} finally {
			try {
				fin.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public long getContentLength() {
		writeLastBoundaryIfNeeds();
		// Closes the body if needed, then copies the whole buffer to measure it.
		return out.toByteArray().length;
	}

	@Override
	public Header getContentType() {
		return new BasicHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	@Override
	public boolean isChunked() {
		return false;
	}

	@Override
	public boolean isRepeatable() {
		return false;
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

	@Override
	public void writeTo(final OutputStream outstream) throws IOException {
		writeLastBoundaryIfNeeds();
		outstream.write(out.toByteArray());
	}

	@Override
	public Header getContentEncoding() {
		return null;
	}

	@Override
	public void consumeContent() throws IOException, UnsupportedOperationException {
		// isStreaming always returns false, so this never throws and there is nothing to consume.
		if (isStreaming()) {
			throw new UnsupportedOperationException("Streaming entity does not implement #consumeContent()");
		}
	}

	@Override
	public InputStream getContent() throws IOException, UnsupportedOperationException {
		writeLastBoundaryIfNeeds();
		return new ByteArrayInputStream(out.toByteArray());
	}
}
