package com.eltadex.esight.model.zenbus

// OccupancyStatus.serializer() comes from the companion the serialization plugin generates for the @Serializable enum.
