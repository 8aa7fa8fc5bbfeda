/*
 * Identity function over FreResultType: invoke returns the same value it receives.
 */
package com.dravivia.server.ctswifi.function.traffic.data

import com.dravivia.server.ctswifi.function.result.FreResultType

object Random6FuncListIdentity : (FreResultType) -> FreResultType {
    override fun invoke(id: FreResultType) = id
}
