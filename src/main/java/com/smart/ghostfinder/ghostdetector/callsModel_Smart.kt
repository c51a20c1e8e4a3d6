package com.smart.ghostfinder.ghostdetector

/**
 * One call as the call screen describes it.
 */
class callsModel_Smart {
    var name: String = ""
    var number: String = ""
    var date: String = ""
}
