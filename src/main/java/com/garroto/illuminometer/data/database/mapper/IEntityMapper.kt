/*
 * Contract for two-way conversion between a storage entity E and model M.
 */
package com.garroto.illuminometer.data.database.mapper

interface IEntityMapper<E, M> {

    fun mapToEntity(model: M): E
    fun mapToModel(entity: E): M

}
