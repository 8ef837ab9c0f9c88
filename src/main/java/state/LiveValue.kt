package state

typealias LiveValue = app.observable.DelegatedValue
