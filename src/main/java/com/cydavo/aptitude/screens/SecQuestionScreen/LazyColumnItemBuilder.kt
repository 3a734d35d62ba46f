package com.cydavo.aptitude.screens.SecQuestionScreen

import androidx.compose.foundation.lazy.LazyListScope

private object LazyColumnItemBuilder : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Each invocation adds exactly one item, with no key or content type.
        lazyColumn.item(content = `ComposableSingletons$SearchQuesScreenKt`.`lambda-2`)
    }
}
