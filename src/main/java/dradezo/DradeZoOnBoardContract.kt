package dradezo

/** Marks the on-board item, whose audio follows the user's position. */
interface DradeZoOnBoardContract
