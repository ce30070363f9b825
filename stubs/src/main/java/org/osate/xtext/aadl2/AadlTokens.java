/*
 * Part of the stand-in for OSATE, not OSATE: AadlTokens. Splits AADL and annex text into tokens
 * (identifiers, numbers, strings, punctuation, {** annex text **}), skipping -- comments, and
 * reads them for the stand-ins' parsers; keywords match in any case.
 */
package org.osate.xtext.aadl2;

import java.util.ArrayList;
import java.util.List;

public class AadlTokens {

	/**
	 * Kinds: i identifier, n number, s string, p punctuation, a annex text, e end of text.
	 */
	public static final class Token {
		public final String text;
		public final char kind;
		public final int start;
		public final int end;
		public final int line;

		Token(String text, char kind, int start, int end, int line) {
			this.text = text;
			this.kind = kind;
			this.start = start;
			this.end = end;
			this.line = line;
		}
	}

	public static class SyntaxError extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public SyntaxError(String message) {
			super(message);
		}
	}

	private static final String[] PUNCTUATION = { "<=>", "::", "=>", "->", "<>", "!=", "<=", ">=" };

	private final List<Token> tokens = new ArrayList<>();

	private int index;

	public AadlTokens(String text, int line) {
		int at = 0;
		while (at < text.length()) {
			int start = at;
			char c = text.charAt(at);
			char kind = 'p';
			if (Character.isWhitespace(c)) {
				line += c == '\n' ? 1 : 0;
				at++;
				continue;
			} else if (text.startsWith("--", at)) {
				at = text.indexOf('\n', at) < 0 ? text.length() : text.indexOf('\n', at);
				continue;
			} else if (text.startsWith("{**", at)) {
				at = text.indexOf("**}", at);
				if (at < 0) {
					throw new SyntaxError("line " + line + ": expected '**}'");
				}
				tokens.add(new Token(text.substring(start + 3, at), 'a', start, at + 3, line));
				line += text.substring(start, at).split("\n", -1).length - 1;
				at += 3;
				continue;
			} else if (Character.isLetter(c)) {
				kind = 'i';
				while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) {
					at++;
				}
			} else if (Character.isDigit(c)) {
				kind = 'n';
				// Numbers are plain digits with an optional fraction; AADL's underscores,
				// exponents and based literals such as 16#FF# are not read, though OSATE reads
				// them.
				while (at < text.length() && (Character.isDigit(text.charAt(at)) || text.charAt(at) == '.' && at + 1 < text.length() && Character.isDigit(text.charAt(at + 1)))) {
					at++;
				}
			} else if (c == '"') {
				kind = 's';
				at = text.indexOf('"', at + 1) + 1;
				if (at == 0) {
					throw new SyntaxError("line " + line + ": expected '\"'");
				}
			} else {
				at++;
				for (String punctuation : PUNCTUATION) {
					if (text.startsWith(punctuation, start)) {
						at = start + punctuation.length();
						break;
					}
				}
			}
			tokens.add(new Token(text.substring(start, at), kind, start, at, line));
		}
		tokens.add(new Token("end of text", 'e', text.length(), text.length(), line));
	}

	public Token peek(int ahead) {
		return tokens.get(Math.min(index + ahead, tokens.size() - 1));
	}

	public Token peek() {
		return peek(0);
	}

	public Token next() {
		Token token = peek();
		index = Math.min(index + 1, tokens.size() - 1);
		return token;
	}

	public int previousEnd() {
		return tokens.get(Math.max(index - 1, 0)).end;
	}

	public boolean at(String word) {
		return (peek().kind == 'i' || peek().kind == 'p') && peek().text.equalsIgnoreCase(word);
	}

	public boolean accept(String word) {
		boolean found = at(word);
		if (found) {
			next();
		}
		return found;
	}

	public void expect(String word) {
		if (!accept(word)) {
			throw error("'" + word + "'");
		}
	}

	public Token expect(char kind, String what) {
		if (peek().kind != kind) {
			throw error(what);
		}
		return next();
	}

	public String identifier() {
		return expect('i', "an identifier").text;
	}

	/**
	 * A name such as A::B::C.
	 */
	public String qualifiedName() {
		String name = identifier();
		while (accept("::")) {
			name += "::" + identifier();
		}
		return name;
	}

	/**
	 * A classifier name such as P::T or P::T.i.
	 */
	public String reference() {
		String name = qualifiedName();
		return accept(".") ? name + "." + identifier() : name;
	}

	public SyntaxError error(String expected) {
		return new SyntaxError("line " + peek().line + ": expected " + expected + " but found '" + peek().text + "'");
	}
}
