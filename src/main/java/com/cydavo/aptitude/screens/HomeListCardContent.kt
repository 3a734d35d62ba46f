/*
 * Renders one category entry as a tappable header row and, below it, a column of tappable
 * sub-category cards. The header row shows the category icon loaded from category_icon, the title,
 * and an arrow tinted with icon_color; tapping it routes through HomeListItemClick with the index,
 * the whole list and the nav controller. Sub-category rows come from the shared
 * Constriant.catSubCatvmObj, looked up by the category id, and each card routes through
 * HomeListSectionClick with its own position plus the category index. As a ColumnScope extension
 * it must be called inside a Column, where the row and the card column stack vertically.
 */
package com.cydavo.aptitude.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.cydavo.aptitude.R
import com.cydavo.aptitude.RoomDB.CatRoom.CatRoomTable
import com.cydavo.aptitude.Utils.Constriant
import com.cydavo.aptitude.noRippleClickable

/**
 * index must be a valid position in categories, since every categories[index] read would otherwise
 * throw; icon_color and bg_color go through android.graphics.Color.parseColor, which throws
 * IllegalArgumentException for strings it cannot parse.
 */
@Composable
internal fun ColumnScope.HomeListCardContent(
    categories: List<CatRoomTable>,
    index: Int,
    navHostController: NavHostController,
    context: Context
) {
    // HomeListItemClick is called during composition and its result is handed to
    // noRippleClickable, so the whole header row is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .noRippleClickable(HomeListItemClick(index, categories, navHostController)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The weights 0.5, 2 and 0.5 split the row width in that ratio: for a 300dp-wide row, the
        // icon and arrow get 50dp each and the title gets 200dp.
        AsyncImage(
            model = categories[index].category_icon,
            contentDescription = null,
            modifier = Modifier
                .size(Constriant.listCatIcon.dp)
                .weight(0.5f)

        )
        Text(
            text = categories[index].categoryTitle,
            modifier = Modifier.weight(2f),
            fontSize = Constriant.catFont.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.robotoregular))
        )
        Image(
            painter = painterResource(id = R.drawable.catarrow),
            contentDescription = "arithmetic",
            modifier = Modifier
                .size(Constriant.listArrowIcon.dp)
                .weight(0.5f),
            colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor(categories[index].icon_color))),
        )

        // Inside a Row this Spacer takes no width and only makes sure the row is at least 5dp
        // tall.
        Spacer(modifier = Modifier.height(5.dp))
    }
    // Sub-category cards are only shown when the category has any
    if (Constriant.catSubCatvmObj.CatSubCatCheckCatId(categories[index].id)) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The range 0..<size is empty when the lookup returns no items. The same lookup is
            // called again inside the loop for each card's name and divider check, so all of these
            // calls read the list for the same category id.
            for (catCardIndex in 0..<Constriant.catSubCatvmObj.CatSubCatSelectCAtId(categories[index].id).size) {

                // The padding is read from context during composition: 15dp on tablets,
                // 7dp otherwise. bg_color is parsed with the same rules as icon_color.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(if (Constriant.isTabDevice(context)) 15.dp else 7.dp)
                        .noRippleClickable(
                            HomeListSectionClick(
                                catCardIndex,
                                categories,
                                index,
                                navHostController
                            )
                        ),
                    shape = RectangleShape,
                    colors = CardDefaults.cardColors(
                        containerColor = Color(
                            android.graphics.Color.parseColor(
                                categories[index].bg_color
                            )
                        )
                    ),
                ) {
                    // The weights 3 and 0.5 give the chapter name six sevenths of the row width
                    // and the pin icon one seventh.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = Constriant.catSubCatvmObj.CatSubCatSelectCAtId(categories[index].id)[catCardIndex].chapterName,
                            modifier = Modifier.weight(3f),
                            fontFamily = FontFamily(Font(R.font.robotoregular)),
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.homesubcatpin),
                            contentDescription = "pin the catagory",
                            modifier = Modifier
                                .weight(0.5f)
                                .size(Constriant.listPinIcon.dp),
                            tint = Color(android.graphics.Color.parseColor(categories[index].icon_color))
                        )
                    }
                    // Only the last card leaves out its divider; with three sub-categories, cards
                    // 0 and 1 draw a white line and card 2 does not. The divider sits inside the
                    // Card, below its row, so it is drawn on the bg_color background.
                    if (catCardIndex != (Constriant.catSubCatvmObj.CatSubCatSelectCAtId(
                            categories[index].id
                        ).size - 1)
                    ) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = Color.White
                        )
                    }
                }
            }
        }
    }
}
