package app.timezone

import app.data.StopNameRepository
import app.repositories.LineRepository

/** The current city's lookups of line and stop documents. */
interface CityTimezone : LineRepository, StopNameRepository
