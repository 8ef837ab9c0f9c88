package actions

/** A tap on an item's text. */
typealias TextTapAction = app.bridge.SwitchLambda
