/*
 * Sends inserts through replace, so one rule trims all new text.
 */
package Milebex;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Keeps a document to a maximum number of characters; text past it is cut off.
 */
public class DocumentSizeFilter extends DocumentFilter {

	private int maxCharacters;

	public DocumentSizeFilter(int maxCharacters) {
		this.maxCharacters = maxCharacters;
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String text, AttributeSet attrs)
			throws BadLocationException {
		replace(fb, offset, 0, text, attrs);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs)
			throws BadLocationException {
		// Replaced characters count as freed: with a limit of 40 and 38 characters, inserting abc
		// leaves room 2 and keeps ab; a negative room keeps nothing.
		int room = maxCharacters - (fb.getDocument().getLength() - length);
		if (text != null && text.length() > room)
			text = text.substring(0, Math.max(room, 0));
		super.replace(fb, offset, length, text, attrs);
	}
}
