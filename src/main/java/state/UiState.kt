package state

/** A screen request's state (loading, data, empty, failed), as the view models publish it. */
typealias UiState<T> = app.viewmodel.UiState<T>
