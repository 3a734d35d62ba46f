/*
 * Keeps the calculator's equation and result as LiveData strings and updates them from key labels.
 * Typing appends to the equation, C drops its last character and AC clears both. The = key runs a
 * small recursive-descent Parser over the equation and writes the number or Error to the result,
 * leaving the equation in place.
 */
package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The workspace calculator: keys C ( ) / 7 8 9 * 4 5 6 + 1 2 3 - AC 0 . = build the equation;
 * "=" evaluates it with operator precedence and parentheses.
 */
class CalculatorViewModel : ViewModel() {
    private val _equationText = MutableLiveData("")
    val equationText: LiveData<String> = _equationText
    private val _resultText = MutableLiveData("")
    val resultText: LiveData<String> = _resultText

    fun onButtonClick(btn: String) {
        val equation = _equationText.value ?: ""
        // Any failure while parsing is caught and shown as Error, for example "2+", "1..2" or an
        // empty equation.
        when (btn) {
            "AC" -> { _equationText.value = ""; _resultText.value = "" }
            "C" -> _equationText.value = equation.dropLast(1)
            "=" -> _resultText.value = try { format(Parser(equation).parse()) } catch (e: Exception) { "Error" }
            else -> _equationText.value = equation + btn
        }
    }

    /**
     * Whole numbers below 1e15 lose their trailing .0, so 6.0 shows as 6 while 7/2 shows as 3.5.
     * Dividing 1 by 0 gives infinity, which shows as Error.
     */
    private fun format(value: Double): String {
        if (value.isNaN() || value.isInfinite()) return "Error"
        return if (value == Math.floor(value) && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
    }

    // expression := term (('+'|'-') term)*, term := factor (('*'|'/') factor)*,
    // factor := '-' factor | '(' expression ')' | number
    private class Parser(private val text: String) {
        private var pos = 0

        /**
         * This throws when characters remain after a full expression, so "2)" fails at the ')'.
         */
        fun parse(): Double {
            val value = expression()
            if (pos != text.length) throw IllegalArgumentException("Unexpected '${text[pos]}'")
            return value
        }

        /**
         * The loop folds left, so 8-2-1 is (8-2)-1 = 5. Terms bind tighter, so 2+3*4 = 14.
         */
        private fun expression(): Double {
            var value = term()
            while (pos < text.length && (text[pos] == '+' || text[pos] == '-')) {
                value = if (text[pos++] == '+') value + term() else value - term()
            }
            return value
        }

        private fun term(): Double {
            var value = factor()
            while (pos < text.length && (text[pos] == '*' || text[pos] == '/')) {
                value = if (text[pos++] == '*') value * factor() else value / factor()
            }
            return value
        }

        private fun factor(): Double {
            if (pos >= text.length) throw IllegalArgumentException("Missing operand")
            if (text[pos] == '-') { pos++; return -factor() }
            if (text[pos] == '(') {
                pos++
                val value = expression()
                if (pos >= text.length || text[pos] != ')') throw IllegalArgumentException("Missing )")
                pos++
                return value
            }
            val start = pos
            while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
            return text.substring(start, pos).toDouble()
        }
    }
}
