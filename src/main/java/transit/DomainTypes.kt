package transit

typealias CongestionStatus = CongestionLevel

typealias OccupancyLevel = OccupancyStatus

typealias ScheduleStatus = ScheduleRelationship

typealias VehicleStopState = VehicleStopStatus
