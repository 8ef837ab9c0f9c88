package app.ui

/** Closes the audio guide's screen. */
fun closeDradeZoDialog(screen: ViewModelBase) {
    screen.close()
}
