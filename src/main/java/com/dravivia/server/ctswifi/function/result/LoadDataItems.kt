/*
 * Builds a list of at most six result cards, drawn at random from the shared beans map, and posts
 * it to items; a key with no cdChecks entry counts as not on cooldown.
 */
package com.dravivia.server.ctswifi.function.result

import app.result.ui.ResultBean
import app.result.ui.ResultCard
import app.result.ui.ResultViewModel as FreResultViewModel
import app.tracker.util.DebugLog
import java.util.Random

fun FreResultViewModel.loadDataItems(provider: ResultCard) {
    val results = arrayListOf<ResultBean>()
    val temp = arrayListOf<FreResultType>()
    for ((key, _) in FreResultViewModel.beans) {
        temp.add(key)
    }
    temp.apply {
            while (results.size < 6 && size > 0) {
                val index = if (size > 1) Random().nextInt(size) else 0
                val entryKey = get(index)
                val entryModel = FreResultViewModel.beans[entryKey]!!
                DebugLog.log("entryKey -> $entryKey")
                val hasCheckResult = FreResultViewModel.cdChecks[entryKey]?.invoke() ?: false
                // A card is rejected when its check returns true, when its type equals the
                // provider's type, or when it was already picked; with 8 keys and 2 of them
                // rejected, the 6 that remain are kept.
                val valid = results.size < 6 && !hasCheckResult && provider.type() != entryModel.type && !results.contains(entryModel)
                if (valid) {
                    results.add(entryModel)
                }
                DebugLog.log("entryKey -> $entryKey ->>add $valid")
                // The key is removed on every pass, kept or not, so the loop ends once the keys
                // run out even if fewer than six qualify.
                remove(entryKey)
            }
        }
    items.postValue(results)
}
