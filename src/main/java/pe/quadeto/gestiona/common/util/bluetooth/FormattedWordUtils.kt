/*
 * Lays out several Word values side by side as fixed-width text rows. Each public entry point
 * first gives every Word a column width, then splits its text into width-sized chunks stored in
 * listTexts, and alignParagraph builds each row from one chunk per column. The Word objects passed
 * in are changed in place, and the split must follow the width step. One space separates
 * neighbouring columns, so one character per gap is taken from the paper width.
 */
package pe.quadeto.gestiona.common.util.bluetooth

import pe.quadeto.gestiona.common.model.Word

object FormattedWordUtils {
    private fun alignParagraph(listWords: List<Word>): List<String> {
        val listPretties: MutableList<String> = ArrayList()
        val sizeLongerWord = getMaxSizeOfWord(listWords)
        // The row count is the chunk count of the longest column, and shorter columns are filled
        // with blank cells in the later rows.
        for (i in 0 until sizeLongerWord) {
            var formattedWord = ""
            for (word in listWords) {
                // Only the last column gets no separator space.
                val isNotTheLastColumn = listWords.indexOf(word) < listWords.size - 1
                formattedWord += alignWordsByColumn(word.listTexts, i, word.sizeColumn, word.alignLeft, isNotTheLastColumn)
            }
            listPretties.add(formattedWord)
        }
        return listPretties
    }

    private fun alignWordsByColumn(
        listParts: List<String>, positionOfPart: Int, sizeColumn: Int,
        isOnTheLeft: Boolean, isNotTheLastColumn: Boolean
    ): String {
        // Past the end of this column's chunks the part is empty, so the cell becomes sizeColumn
        // spaces.
        val part = if (listParts.size - 1 < positionOfPart) "" else listParts[positionOfPart]
        val blankSpace = getNCharacters(" ", sizeColumn - part.length)
        val word: String = if (isOnTheLeft) {
            var text = part + blankSpace
            // A wrapped chunk can begin with spaces; with width 5, the chunk "  ab" comes out here
            // as "ab   ".
            if (!text.isBlank()) {
                // Move the leading blanks to the right side
                val sizeWord = text.length
                val trimmed = text.trimStart()
                text = trimmed + getNCharacters(" ", sizeWord - trimmed.length)
            }
            if (isNotTheLastColumn) {
                text += " "
            }
            text
        } else {
            var text = part + blankSpace
            if (!text.isBlank()) {
                // Move the trailing blanks to the left side
                val sizeColumn = text.length
                val trimmed = text.trimEnd()
                text = getNCharacters(" ", sizeColumn - trimmed.length) + trimmed
            }
            // Right-aligned cells put the separator before the text instead of after it.
            if (isNotTheLastColumn) {
                text = " $text"
            }
            text
        }
        return word
    }

    private fun getMaxSizeOfWord(listWords: List<Word>): Int {
        var max = 0
        for (word in listWords) {
            val size = splitToNCharacters(word.text, word.sizeColumn).size
            if (size > max) {
                max = size
            }
        }
        return max
    }

    private fun splitToNCharacters(text: String, size: Int): List<String> {
        val words: MutableList<String> = ArrayList()
        val textSize = text.length
        var init = 0
        // size must be at least 1 for init to advance; empty text yields an empty list.
        while (init < textSize) {
            val part = text.substring(init, minOf(textSize, init + size))
            words.add(part)
            init += size
        }
        return words.toList()
    }

    private fun updateListTextByWord(listWords: List<Word>) {
        for (word in listWords) {
            word.listTexts = splitToNCharacters(word.text, word.sizeColumn).toMutableList()
        }
    }

    private fun updateSizeColumnByWord(listWords: List<Word>, column: Int, rest: Int) {
        for (word in listWords) {
            if (listWords.indexOf(word) < listWords.size - 1) {
                // Only the last word receives the remainder, so the widths add up to exactly the
                // usable width.
                word.sizeColumn = word.weight * column
            } else {
                word.sizeColumn = word.weight * column + rest
            }
        }
    }

    fun getListWords(vararg words: Word): List<Word> {
        val listWords: MutableList<Word> = ArrayList()
        for (word in words) {
            listWords.add(word)
        }
        return listWords
    }

    /**
     * A size of zero or less gives an empty string, which covers cells whose part already fills
     * the column.
     */
    fun getNCharacters(str: String, size: Int): String {
        var nCharacters = ""
        for (i in 0 until size) {
            nCharacters += str
        }
        return nCharacters
    }

    fun getWordsByRowSize(paperSize: Int, listWords: List<Word>): List<String> {
        // Example: paper 32 with two columns leaves 31; a first width of 10 gives the last column
        // 21, and 10 + 1 + 21 = 32.
        val paperSizeOfMax = paperSize - (listWords.size - 1)
        var sizeOfWords = 0
        for (word in listWords) {
            // The last column gets whatever width the other columns leave, or its text length if
            // none is left.
            if (listWords.indexOf(word) == listWords.size - 1) {
                word.sizeColumn = paperSizeOfMax - sizeOfWords
                if (word.sizeColumn <= 0) {
                    word.sizeColumn = word.text.length
                }
                continue
            }
            // Non-last columns without a positive width fall back to their text length.
            if (word.sizeColumn <= 0) {
                word.sizeColumn = word.text.length
            }
            sizeOfWords += word.sizeColumn
        }
        updateListTextByWord(listWords)
        return alignParagraph(listWords)
    }

    fun getWordsByRowWeight(paperSize: Int, listWords: List<Word>): List<String> {
        val paperSizeOfMax = paperSize - (listWords.size - 1)
        var totalOfWeights = 0
        for (word in listWords) {
            totalOfWeights += word.weight
        }
        // Weights must sum to more than zero, since the total is the divisor here.
        val sizePartColumn = paperSizeOfMax / totalOfWeights
        // Example: paper 32 with weights 1, 2, 1 gives 30 usable columns, a unit of 7 and a rest
        // of 2, so the widths are 7, 14 and 9.
        val rest = paperSizeOfMax % totalOfWeights
        updateSizeColumnByWord(listWords, sizePartColumn, rest.mod(totalOfWeights))
        updateListTextByWord(listWords)
        return alignParagraph(listWords)
    }
}
