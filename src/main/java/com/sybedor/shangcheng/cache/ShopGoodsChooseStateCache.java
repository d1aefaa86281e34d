package com.sybedor.shangcheng.cache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 商品数据缓存
 *
 */
public class ShopGoodsChooseStateCache {

    /**
     * Index i of this list holds the selected state of the shop at position i, so entries must be
     * added in shop order.
     */
    private CopyOnWriteArrayList<Boolean> shopChooseStateList = new CopyOnWriteArrayList<>(); //店铺是否选中的缓存状态

    /**
     * Indexed the same way as the goods list, one entry per goods item.
     */
    private CopyOnWriteArrayList<Boolean> goodsChooseStateList = new CopyOnWriteArrayList<>(); //每个商品是否选中的缓存状态, 对应同一索引的商品的选中状态

    //单例模式  + 内部类实现
    static class InstanceHolder {
        /**
         * Created on first access to the holder class, so the JVM gives lazy, thread-safe
         * construction without locking.
         */
        static final ShopGoodsChooseStateCache instance = new ShopGoodsChooseStateCache();
    }

    public static ShopGoodsChooseStateCache getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 新增：
     * 新增选中状态
     *
     * @param state
     */
    public void addShopChosedState(Boolean state) {
        shopChooseStateList.add(state);
    }

    /**
     * 获取：
     * 获取店铺的选中状态集合
     *
     * @return
     */
    public List<Boolean> getAllShopChosedStateList() {
        // Returns the live list, not a copy; changes made by callers land in the cache.
        return shopChooseStateList;
    }

    /**
     * 获取：
     * 获取商品的选中状态的集合
     *
     * @return
     */
    public List<Boolean> getAllGoodsChosedStateList() {
        return goodsChooseStateList;
    }

    /**
     * 获取：
     * 获取指定的店铺的选中状态
     *
     * @param index
     * @return
     */
    public boolean getShopChosedStateList(int index) {
        // Throws IndexOutOfBoundsException for a position not yet added, and a null entry fails on
        // unboxing.
        return shopChooseStateList.get(index);
    }

    /**
     * 获取：
     * 获取指定的商品的选中状态
     *
     * @param index
     * @return
     */
    public boolean getGoodsChosedStateList(int index) {
        return goodsChooseStateList.get(index);
    }

    /**
     * 清空：
     * 清除所有店铺的选中状态
     */
    public void clear() {
        // Clears only the shop states; goods states are kept.
        shopChooseStateList.clear();
    }

    /**
     * 修改：
     * 修改店铺的选中状态
     *
     * @param position
     * @param chosed
     */
    public void changeShopState(int position, boolean chosed) {
        shopChooseStateList.set(position, chosed);
    }

    /**
     * 修改：
     * 修改商品的选中状态
     *
     * @param position
     * @param chosed
     */
    public void changeGoodsState(int position, boolean chosed){
        goodsChooseStateList.set(position, chosed);
    }
}
