/*
 * Adds bidi marks and embeddings around text. unicodeWrap first gets the text's direction from the
 * shared TextDirectionHeuristicsCompat objects. It wraps the text in an embedding when that
 * direction differs from the formatter's context. It then calls getEntryDirectionality and
 * getExitDirectionality, which scan the characters with BidiScanner, to choose a mark for each
 * end. The two static instances cover the two contexts.
 */
package text.compat;

import android.text.SpannableStringBuilder;

import androidx.appcompat.app.q0_2;

/**
 * Wraps text in Unicode bidi marks and embeddings so that it keeps its order inside a
 * left-to-right or right-to-left context.
 */
public final class BidiFormatter {

    /**
     * Both shared formatters are built once in the static block: ltrInstance has a left-to-right
     * context and rtlInstance a right-to-left one.
     */
    public static final BidiFormatter ltrInstance;
    public static final BidiFormatter rtlInstance;
    /**
     * These are LRM (U+200E) and RLM (U+200F). unicodeWrap places one of them, or nothing, before
     * the text and again after it.
     */
    public static final String lrmMark = Character.toString('\u200e');
    public static final String rlmMark = Character.toString('\u200f');
    /**
     * True means a right-to-left surrounding context. It decides which mark each end may get and
     * whether an embedding is needed.
     */
    public final boolean isRtlContext;

    public BidiFormatter(boolean isRtlContext) {
        q0_2 defaultHeuristic = TextDirectionHeuristicsCompat.ltr;
        this.isRtlContext = isRtlContext;
    }

    /**
     * Direction at the start of the text: -1 for left-to-right, 1 for right-to-left, 0 if unknown.
     */
    public static int getEntryDirectionality(CharSequence charSequence) {
        BidiScanner scanner = new BidiScanner(charSequence);
        scanner.charIndex = 0;
        int embeddingDirection = 0;
        int firstLevel = 0;
        int embeddingLevel = 0;
        // The loop stops at the end of the text or once firstLevel becomes nonzero, which happens
        // when a character other than a boundary neutral or an embedding control appears inside an
        // open embedding.
        while (scanner.charIndex < scanner.length && firstLevel == 0) {
            CharSequence text = scanner.text;
            byte type;
            // A surrogate pair is read as one code point, so a supplementary character gets its
            // own directionality and the index moves past both chars.
            if (Character.isHighSurrogate(scanner.lastChar = text.charAt(scanner.charIndex))) {
                int codePoint = Character.codePointAt(text, scanner.charIndex);
                scanner.charIndex += Character.charCount(codePoint);
                type = Character.getDirectionality(codePoint);
            } else {
                scanner.charIndex++;
                char lastChar = scanner.lastChar;
                // Characters below U+0700 take their type from BidiScanner's DIR_TYPE_CACHE
                // instead of calling Character.getDirectionality each time.
                if (lastChar < '\u0700') {
                    type = BidiScanner.DIR_TYPE_CACHE[lastChar];
                } else {
                    type = Character.getDirectionality(lastChar);
                }
            }
            // The case values are Character.getDirectionality constants: 0 is left-to-right, 1 and
            // 2 are right-to-left, 9 is boundary neutral, 14 and 15 are LRE and LRO, 16 and 17 are
            // RLE and RLO, and 18 is PDF. At level 0 the first strong character decides the result
            // at once.
            switch (type) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    break;
                case 1, 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    break;
                case 9:
                    continue;
                // An opener raises the level and remembers its direction; a PDF lowers the level
                // and clears that direction.
                case 14, 15:
                    embeddingLevel++;
                    embeddingDirection = -1;
                    continue;
                case 16, 17:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    continue;
                case 18:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    continue;
                default:
                    break;
            }
            // Any other character, including a strong one inside an embedding, records the current
            // level here; a nonzero level ends the loop.
            firstLevel = embeddingLevel;
        }
        // This is reached when the text ran out with no strong character at level 0 and no
        // character inside an embedding.
        if (firstLevel == 0) {
            return 0;
        }
        // A remembered opener gives the answer. For RLE followed by 'a', the level becomes 1 and
        // the direction 1, so 1 is returned.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // Walk back to find the embedding that opened the first strong character.
        while (scanner.charIndex > 0) {
            // Going backwards, a PDF re-enters the embedding it closed, and an opener at a level
            // other than firstLevel is left by lowering the level. Trace for RLE, LRE, PDF, 'a':
            // the forward pass ends with firstLevel 1 and direction 0. Going back, PDF raises the
            // level to 2, LRE lowers it to 1, and RLE matches level 1, so 1 is returned.
            switch (scanner.dirTypeBackward()) {
                case 14, 15:
                    if (firstLevel == embeddingLevel) {
                        return -1;
                    }
                    break;
                case 16, 17:
                    if (firstLevel == embeddingLevel) {
                        return 1;
                    }
                    break;
                case 18:
                    embeddingLevel++;
                    continue;
                default:
                    continue;
            }
            embeddingLevel--;
        }
        return 0;
    }

    /**
     * Direction at the end of the text: -1 for left-to-right, 1 for right-to-left, 0 if unknown.
     */
    public static int getExitDirectionality(CharSequence charSequence) {
        BidiScanner bidiScanner = new BidiScanner(charSequence);
        bidiScanner.charIndex = bidiScanner.length;
        int embeddingLevel = 0;
        int lastLevel = 0;
        // Scans from the end toward the start. lastLevel records the level of the character
        // nearest the end that is not an embedding control, and the opener at that level decides
        // the result.
        while (bidiScanner.charIndex > 0) {
            byte type = bidiScanner.dirTypeBackward();
            switch (type) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    // A strong character inside an embedding does not decide by itself; it only
                    // records its level if no level is recorded yet.
                    if (lastLevel == 0) {
                        lastLevel = embeddingLevel;
                    }
                    break;
                case 1, 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastLevel == 0) {
                        lastLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                // Going backwards, an opener at lastLevel encloses the last character. For 'a',
                // RLE, 'b', PDF: PDF raises the level to 1, 'b' sets lastLevel to 1, and RLE then
                // returns 1. Other openers are left by lowering the level.
                case 14, 15:
                    if (lastLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16, 17:
                    if (lastLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastLevel == 0) {
                        lastLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    /**
     * Returns null for null input. Otherwise it returns a new builder holding an optional mark,
     * the text (inside an embedding when needed), and another optional mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        q0_2 firstStrongHeuristic = TextDirectionHeuristicsCompat.firstStrongLtr;
        if (charSequence == null) {
            return null;
        }
        // isRtlText is the result of c on firstStrongLtr over the whole text. It chooses the
        // embedding and which of rtl or ltr is asked next.
        boolean isRtlText = firstStrongHeuristic.c(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean rtlAtStart = (isRtlText ? TextDirectionHeuristicsCompat.rtl : TextDirectionHeuristicsCompat.ltr).c(charSequence, charSequence.length());
        String rlm = rlmMark;
        String emptyMark = "";
        String lrm = lrmMark;
        boolean rtlContext = this.isRtlContext;
        // LRM goes first in a left-to-right context when rtlAtStart is true or the entry scan
        // gives 1. RLM goes first in a right-to-left context when rtlAtStart is false or the entry
        // scan gives -1. Otherwise nothing is added.
        String markBefore = (rtlContext || !(rtlAtStart || getEntryDirectionality(charSequence) == 1)) ? (rtlContext && (!rtlAtStart || getEntryDirectionality(charSequence) == -1)) ? rlm : "" : lrm;
        spannableStringBuilder.append(markBefore);
        // Text whose direction differs from the context is placed between RLE (U+202B) or LRE
        // (U+202A) and PDF (U+202C). In a left-to-right context with isRtlText and rtlAtStart
        // true, the output is LRM, RLE, text, PDF, LRM, because rtlAtEnd comes from the same call.
        if (isRtlText != this.isRtlContext) {
            spannableStringBuilder.append(isRtlText ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean rtlAtEnd = (isRtlText ? TextDirectionHeuristicsCompat.rtl : TextDirectionHeuristicsCompat.ltr).c(charSequence, charSequence.length());
        String markAfter;
        // The closing mark follows the same rule as the opening one, using rtlAtEnd and the exit
        // scan instead.
        if (rtlContext || !(rtlAtEnd || getExitDirectionality(charSequence) == 1)) {
            markAfter = (rtlContext && (!rtlAtEnd || getExitDirectionality(charSequence) == -1)) ? rlm : emptyMark;
        } else {
            markAfter = lrm;
        }
        spannableStringBuilder.append(markAfter);
        return spannableStringBuilder;
    }

    static {
        q0_2 firstStrongHeuristic = TextDirectionHeuristicsCompat.firstStrongLtr;
        ltrInstance = new BidiFormatter(false);
        rtlInstance = new BidiFormatter(true);
    }
}
