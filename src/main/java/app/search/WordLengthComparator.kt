/*
 * Orders words by the length of their word text, shorter first.
 */
package app.search

import `in`.obroVik.pojos.Word

class WordLengthComparator : Comparator<Word> {
    override fun compare(a: Word, b: Word): Int {
        return compareValues(a.word.length, b.word.length)
    }
}
