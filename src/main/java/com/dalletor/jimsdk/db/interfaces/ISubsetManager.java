package com.dalletor.jimsdk.db.interfaces;

import com.dalletor.jimsdk.db.entity.SubsetEntity;

import java.util.List;

/**
 * Storage for contact subsets keyed by ugUuid.
 */
public interface ISubsetManager {
    void insertSubsets(List<SubsetEntity> subsetEntities);

    List<SubsetEntity> getAllSubsets();

    void insertSubset(SubsetEntity subset);

    void clearSubsets();

    SubsetEntity getSubsetByUuid(String subsetUuid);

    boolean isSubsetExists(String ugUuid);

    void deleteSubset(String ugUuid);

    /**
     * Looks subsets up by name, even though its parameter is named subsetUuid.
     */
    SubsetEntity getSubsetByName(String subsetUuid);

    void updateSubsetName(String subsetUuid, String name);

    /**
     * Changes only the stored ugOrder of the subset with that uuid.
     */
    void updateSubsetOrder(String subsetUuid, long order);
}
