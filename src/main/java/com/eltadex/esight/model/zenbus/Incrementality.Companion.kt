package com.eltadex.esight.model.zenbus

// Incrementality.serializer() comes from the companion the serialization plugin generates for the @Serializable enum.
