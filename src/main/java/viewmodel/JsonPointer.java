package viewmodel;

import evaluator.Evaluator;
import evaluator.IndexedEvaluator;
import evaluator.TokenEvaluator;

import path.TokenPath;

import token.Token;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of tokens whose kind tells how it was made: kind 2 is an empty,
 * growable list, kind 4 a parsed JSON pointer, other kinds wrap a given list.
 */
public final class JsonPointer implements TokenPath {

	/**
	 * A JSON pointer is rendered from its escaped tokens; other kinds use the
	 * default form.
	 */
	@Override
	public final String toString() {
		switch (this.kind) {
		case 4: {
			List tokens = this.tokens;

			// An empty token list renders as "", the whole document; ["a/b", "c"] gives "/a~1b/c".
			StringBuilder sb = new StringBuilder("");

			for (String token : (List<String>) tokens) {
				sb.append('/');
				sb.append(escapeToken(token));
			}

			return sb.toString();
		}

		default:
			return super.toString();
		}
	}

	public final List tokens;
	public final int kind;

	public JsonPointer() {
		super();
		this.kind = 2;
		// Capacity 20 is only an initial size; the list still grows.
		tokens = new ArrayList<String>(20);
	}

	public JsonPointer(String value) {
		super();
		this.kind = 4;

		String text = value;
		if (text == null) {
			throw new NullPointerException("pointer cannot be null");
		}

		// Both "" and "#" denote the whole document; the token list is then empty and immutable.
		if ((text.isEmpty() //
				|| text.equals("#")) //
				) {
			this.tokens = Collections.emptyList();
			return;
		}

		final String pointer;
		if (text.startsWith("#/")) {
			String payload = text.substring(2);

			try {
				// The fragment form is URL-decoded first: "#/a%20b" gives token "a b", and "+"
				// also becomes a space.
				pointer = URLDecoder.decode(payload, "utf-8");
			}
			catch (UnsupportedEncodingException e) {
				// UTF-8 is always supported by the platform, so this is not expected to run.
				throw new RuntimeException(e);
			}
		} else {

			if (!text.startsWith("/")) {
				throw new IllegalArgumentException("a JSON pointer should start with '/' or '#/'");
			}

			pointer = text.substring(1);
		}

		// "/a//b" gives ["a", "", "b"], "/" gives [""] and "/a/" gives ["a", ""].
		this.tokens = new ArrayList();
		int slashIndex = -1;
		do {
			final int currentIndex = slashIndex + 1;

			slashIndex = pointer.indexOf('/', currentIndex);

			// an empty token lies between two slashes or after a trailing slash
			if (currentIndex == slashIndex //
					|| pointer.length() == currentIndex //
			) {
				this.tokens.add("");
			} else {
				final String token = slashIndex >= 0 ? pointer.substring(currentIndex, slashIndex) : pointer.substring(currentIndex);
				this.tokens.add(unescapeToken(token));
			}
		} while (slashIndex >= 0);
	}

	/**
	 * The list is stored without copying.
	 */
	public JsonPointer(List tokens, int index) {
		this.kind = index;
		if (index != 3) {
			this.tokens = tokens;
			return;
		}
		this.tokens = tokens;
	}

	/**
	 * Creates an evaluator for these tokens, chosen by whether the first token
	 * is an array index.
	 *
	 * @return a new evaluator
	 */
	@Override
	public final Evaluator evaluate() {
		final List t = tokens;
		// Requires at least one token, and the first must be a Token.
		if (((Token) t.get(0)).isArrayIndex()) {
			return new IndexedEvaluator(t, 1);
		}
		return new TokenEvaluator(t);
	}

	/**
	 * Return the tokens for this pointer
	 *
	 * @return the tokens
	 */
	@Override
	public final List getTokens() {
		return tokens;
	}

	/**
	 * Whether this pointer represents a single array index
	 *
	 * @return true if that pointer is only made of an array index
	 */
	@Override
	public final boolean isSingleArrayIndex() {
		List ts = tokens;
		return (ts.size() == 1) && ((Token) ts.get(0)).isArrayIndex();
	}

	/**
	 * "~" must go first, else the "~" produced for "/" would become "~01"; "a/b" gives "a~1b".
	 */
	public static String escapeToken(String token) {
		return token//
				.replace("~", "~0") // note: order matters!
				.replace("/", "~1") //
				.replace("\\", "\\\\") //
				.replace("\"", "\\\"");
	}

	/**
	 * "~1" is replaced before "~0" so "~01" yields "~1", not "/".
	 */
	public static String unescapeToken(String token) {
		return token//
				.replace("~1", "/") // note: order matters!
				.replace("~0", "~") //
				.replace("\\\"", "\"") //
				.replace("\\\\", "\\");
	}
}
