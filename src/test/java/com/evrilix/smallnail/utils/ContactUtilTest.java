/*
 * Checks that sortData orders contacts by the pinyin initial of each name and sets the matching
 * index tag on each model. Names that start with a digit, a symbol or nothing go under "#" and are
 * placed after all letters. getTags gives each tag once, in list order.
 */
package com.evrilix.smallnail.utils;

import static org.junit.Assert.assertEquals;

import com.evrilix.smallnail.bean.ContactModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class ContactUtilTest {

    @Test
    public void contactsGroupUnderPinyinInitialsWithOthersLast() {
        List<ContactModel> list = new ArrayList<>();
        for (String name : new String[]{"张三", "#井号", "bob", "阿毛", "123", "李四", "Amy", ""}) {
            ContactModel model = new ContactModel();
            model.setName(name);
            list.add(model);
        }
        ContactUtil.sortData(list);
        // The lowercase "bob" files under "B", so the initial is upper-cased. The three "#" names
        // stay in the order they were given, and the empty name also counts as "#".
        assertEquals(Arrays.asList("阿毛", "Amy", "bob", "李四", "张三", "#井号", "123", ""),
                list.stream().map(ContactModel::getName).collect(Collectors.toList()));
        assertEquals(Arrays.asList("A", "A", "B", "L", "Z", "#", "#", "#"),
                list.stream().map(ContactModel::getIndexTag).collect(Collectors.toList()));
        // The repeated "A" and "#" appear only once, and "#" comes last.
        assertEquals("ABLZ#", ContactUtil.getTags(list));
    }
}
